/*
 * Drives the update check. getUpApp asks UpAppModel for the version, and the reply goes to the
 * attached page, with null data shown as empty.
 */
package com.branemex.hanlinquestionlibrary.upapp.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.UpAppBean;
import com.branemex.hanlinquestionlibrary.upapp.IUpAppView;
import com.branemex.hanlinquestionlibrary.upapp.model.UpAppModel;

public class UpAppViewModel extends MvmBaseViewModel<IUpAppView, UpAppModel> implements IModelListener<UpAppBean> {

    @Override
    public void initModel() {
        // Must run before getUpApp, which calls model without a null check.
        model = new UpAppModel();
        model.register(this);
    }

    public void getUpApp() {
        model.getUpAppVersion();
    }

    @Override
    public void onLoadFinish(BaseModel model, UpAppBean upAppBean) {
        if (getPageView() != null) {
            if (upAppBean != null) {
                getPageView().onDataLoadFinish(upAppBean);
            } else {
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        if (getPageView() != null) {
            // Failures go to the base view's showFailure, because IUpAppView declares no failure
            // callback of its own.
            getPageView().showFailure(errorMsg);
        }
    }
}
