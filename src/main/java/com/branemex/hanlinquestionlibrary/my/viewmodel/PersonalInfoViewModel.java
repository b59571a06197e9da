/*
 * Connects PersonalInfoModel to the views. initModel creates the model and registers this view
 * model as its listener. getMydata forwards the request, and each result or failure goes to two
 * targets: the page view from the base view model and a separately set IPersonalInfoView. A target
 * that is null is skipped. initModel must run before getMydata, because model is assigned only
 * there.
 */
package com.branemex.hanlinquestionlibrary.my.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.PersonalInfoBean;
import com.branemex.hanlinquestionlibrary.my.IPersonalInfoView;
import com.branemex.hanlinquestionlibrary.my.model.PersonalInfoModel;

public class PersonalInfoViewModel extends MvmBaseViewModel<IPersonalInfoView, PersonalInfoModel> implements IModelListener<PersonalInfoBean> {

    /**
     * A second receiver, independent of the attached page view; if both are set, both get every
     * callback.
     */
    private IPersonalInfoView iPersonalInfoView;

    @Override
    public void initModel() {
        model = new PersonalInfoModel();
        model.register(this);
    }

    public void setIPersonalInfoView(IPersonalInfoView iPersonalInfoView) {
        this.iPersonalInfoView = iPersonalInfoView;
    }

    public void getMydata(){
        model.getMydata();
    }

    @Override
    public void onLoadFinish(BaseModel model, PersonalInfoBean data) {
        // The page view is checked on each call because it may be detached while a request is in
        // flight.
        if (getPageView()!= null){
            getPageView().onDataLoadFinishhl(data);
        }
        if (iPersonalInfoView!= null){
            iPersonalInfoView.onDataLoadFinishhl(data);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (getPageView()!= null){
            getPageView().onLoadFailhl(msg);
        }
        if (iPersonalInfoView!= null){
            iPersonalInfoView.onLoadFailhl(msg);
        }
    }
}
