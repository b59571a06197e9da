/*
 * Callbacks for a synopsis screen: the loaded synopsis data, a failure message, or a request to
 * show an empty state.
 */
package com.branemex.hanlinquestionlibrary.mentality;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.FmSynopsisBean;

public interface IFMSyNopsisView extends IBaseView {

    void onSynopsisDataLoadFinish(FmSynopsisBean fmSynopsisBean);

    void onSynopsisDataLoadFail(String hlmsg);

    public void showPlayEmpty();
}
