package com.branemex.hanlinquestionlibrary.vip;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.VipBean;

/**
 * Callbacks the VIP activation screen gets when the request ends.
 */
public interface IVipView extends IBaseView {
    void onDataLoadFinish(VipBean vipBean);

    void onDataLoadFail(String msg);
}
