/*
 * Passes the five registration values to a RegisteredModel and routes its answer back to the page
 * view as success data, an empty state when the data is null, or the failure message. initModel
 * links the two by registering this object as the model's listener.
 */
package com.branemex.hanlinquestionlibrary.registered.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.RegsiterBean;
import com.branemex.hanlinquestionlibrary.registered.IRegisteredView;
import com.branemex.hanlinquestionlibrary.registered.model.RegisteredModel;

/**
 * 用户注册
 */
public class RegisteredViewModel extends MvmBaseViewModel<IRegisteredView, RegisteredModel> implements IModelListener<RegsiterBean> {

    @Override
    public void initModel() {
        // Must run before postRegistered, because the model is only created here.
        model = new RegisteredModel();
        // Registers this object as the listener the model reports to through onLoadFinish and
        // onLoadFail.
        model.register(this);
    }

    public void postRegistered(String phone, String uscode, String usname, String usclass, String passwd) {
        model.postRegistered(phone, uscode, usname, usclass, passwd);
    }

    @Override
    public void onLoadFinish(BaseModel model, RegsiterBean data) {
        // Results arriving after the page view is gone are dropped; null data shows the empty
        // state.
        if (getPageView() != null) {
            if (data != null) {
                getPageView().onDataLoadFinish(data);
            } else {
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String loadFailMsg) {
        // As with success, a failure is dropped once the page view is gone; the message is passed
        // on unchanged.
        if (getPageView() != null) {
            getPageView().onDataLoadFail(loadFailMsg);
        }
    }
}
