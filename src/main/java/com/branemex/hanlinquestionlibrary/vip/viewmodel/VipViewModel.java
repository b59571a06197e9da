/*
 * Connects the VIP activation screen to VipModel. initModel creates the model and registers this
 * view model as its listener, and it has to run before activationVip, which uses that model. The
 * load callbacks pass the outcome on to the attached page view.
 */
package com.branemex.hanlinquestionlibrary.vip.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.VipBean;
import com.branemex.hanlinquestionlibrary.vip.IVipView;
import com.branemex.hanlinquestionlibrary.vip.model.VipModel;

/**
 * 激活vip
 */
public class VipViewModel extends MvmBaseViewModel<IVipView, VipModel> implements IModelListener<VipBean> {

    @Override
    public void initModel() {
        model = new VipModel();
        model.register(this);
    }

    public void activationVip(String code, String pwd, String classid) {
        model.activationVip(code, pwd, classid);
    }


    @Override
    public void onLoadFinish(BaseModel model, VipBean data) {
        // If no page view is attached when a response arrives, the result is dropped.
        if (getPageView() != null) {
            if (data != null) {
                getPageView().onDataLoadFinish(data);
            } else {
                // A successful call with a null bean shows the empty state instead of data.
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String loadFailMsg) {
        if (getPageView() != null) {
            getPageView().onDataLoadFail(loadFailMsg);
        }
    }
}
