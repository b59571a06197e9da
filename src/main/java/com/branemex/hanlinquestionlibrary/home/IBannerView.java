/*
 * View callbacks for a banner request: a loaded BannerBean, or a failure message.
 */
package com.branemex.hanlinquestionlibrary.home;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.BannerBean;

public interface IBannerView extends IBaseView {
    void onDataLoadFinishhl(BannerBean result);

    void onLoadFailhl(String message);

}
