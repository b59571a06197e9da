/*
 * Callbacks for a paged FM list screen: loaded data with a flag marking a refresh, or a failure
 * message.
 */
package com.branemex.hanlinquestionlibrary.mentality;

import com.jaldavan.base.activity.IBasePagingView;
import com.branemex.hanlinquestionlibrary.bean.FmListBean;

public interface IFMListView extends IBasePagingView {

    void onDataLoadFinish(FmListBean fmListBean, boolean isRefresh);

    public void onLoadFailhl(String hlmsg);
}
