/*
 * Connects a ChgclassModel to up to two views. It creates the model and registers itself as the
 * model's listener, then passes class-change requests through. Each success or failure goes to the
 * page view from the base class and to the view given in setIChageClassView.
 */
package com.branemex.hanlinquestionlibrary.switchgrade.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.ChageClassBean;
import com.branemex.hanlinquestionlibrary.switchgrade.IChageClassView;
import com.branemex.hanlinquestionlibrary.switchgrade.model.ChgclassModel;

public class ChgClassViewModel  extends MvmBaseViewModel<IChageClassView, ChgclassModel> implements IModelListener<ChageClassBean> {

    private IChageClassView iChageClassView;
    @Override
    public void initModel() {
        // model is assigned only here, so initModel must run before chgClass.
        model = new ChgclassModel();
        model.register(this);
    }
    public void setIChageClassView(IChageClassView iChageClassView){
        this.iChageClassView = iChageClassView;
    }
    public void chgClass(String classId){
        model.chgClass(classId);
    }
    @Override
    public void onLoadFinish(BaseModel baseModel, ChageClassBean data) {
        // Each target is checked on its own, so an object that is both the page view and
        // iChageClassView is notified twice.
        if (getPageView() != null) {
            getPageView().onDataLoadFinish(data);
        }
        if (iChageClassView != null){
            iChageClassView.onDataLoadFinish(data);
        }
    }

    @Override
    public void onLoadFail(BaseModel baseModel, String errorMsg) {

        if (getPageView() != null) {
            getPageView().onDataLoadFail(errorMsg);
        }
        if (iChageClassView != null){
            iChageClassView.onDataLoadFail(errorMsg);
        }
    }
}
