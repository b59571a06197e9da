/*
 * Connects the page view to JoincSubzModel. initModel creates and registers the model,
 * getJoincSubzData starts its request, and the listener callbacks pass the bean, an empty state or
 * an error message to the view.
 */
package com.branemex.hanlinquestionlibrary.bridgingclass.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.JoincSubzBean;
import com.branemex.hanlinquestionlibrary.bridgingclass.IJoincSubzView;
import com.branemex.hanlinquestionlibrary.bridgingclass.model.JoincSubzModel;

public class JoincSubzViewModel extends MvmBaseViewModel<IJoincSubzView, JoincSubzModel> implements IModelListener<JoincSubzBean> {

    @Override
    public void initModel() {
        model = new JoincSubzModel();
        // Registers this as the listener that receives the model's load callbacks.
        model.register(this);
    }

    public void getJoincSubzData(){
        model.getjoincsubz();
    }

    @Override
    public void onLoadFinish(BaseModel model, JoincSubzBean loadData) {
        // Results that arrive after the view is detached are dropped.
        if (getPageView() != null) {
            if (loadData != null) {
                getPageView().onDataLoadFinish(loadData);
            } else {
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        if (getPageView() != null) {
            getPageView().showFailure(errorMsg);
        }
    }

}
