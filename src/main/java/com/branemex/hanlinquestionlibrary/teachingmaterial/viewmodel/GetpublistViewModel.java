/*
 * Requests textbook data for a subject id through GetpublistModel and hands the outcome to an
 * IGetpublistView. initModel builds the model and registers this view model as its listener, and
 * getPublist turns the int id into text before the request. The callbacks then decide what the
 * view shows. Unlike the chapter and knowledge view models, a failure here goes to showFailure
 * instead of onDataLoadFail.
 */
package com.branemex.hanlinquestionlibrary.teachingmaterial.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.GetTextbookBean;
import com.branemex.hanlinquestionlibrary.teachingmaterial.IGetpublistView;
import com.branemex.hanlinquestionlibrary.teachingmaterial.model.GetpublistModel;

/**
 * Loads GetTextbookBean data for a subject id and forwards the result to an IGetpublistView.
 */
public class GetpublistViewModel extends MvmBaseViewModel<IGetpublistView,GetpublistModel> implements IModelListener<GetTextbookBean> {

    @Override
    public void initModel() {
        model=new GetpublistModel();
        model.register(this);
    }

    public void getPublist(int sid){
        // The model takes the sid as text, so sid 7 is sent as "7".
        String sidText=String.valueOf(sid);
        model.getPublist(sidText);
    }

    @Override
    public void onLoadFinish(BaseModel model, GetTextbookBean bean) {
        if (getPageView()!=null){
            if (bean!=null){
                getPageView().onDataLoadFinish(bean);
            }else {
                // A finished load with a null bean is shown as the empty state rather than as a
                // failure.
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (getPageView()!=null){
            getPageView().showFailure(msg);
        }
    }
}
