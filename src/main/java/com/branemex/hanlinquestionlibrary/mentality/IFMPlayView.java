/*
 * Callbacks for a playback screen: the loaded play data, a failure message, or a request to show
 * an empty state.
 */
package com.branemex.hanlinquestionlibrary.mentality;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.FmPlayBean;

public interface IFMPlayView extends IBaseView {

    void onPlayDataLoadFinish(FmPlayBean fmPlayBean);

    void onPlayDataLoadFail(String hlmsg);

    public void showPlayEmpty();
}
