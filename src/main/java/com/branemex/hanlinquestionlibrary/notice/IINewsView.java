/*
 * Callbacks for a paged news screen: one page loaded, with a flag telling a refresh apart from an
 * append, or a failure message.
 */
package com.branemex.hanlinquestionlibrary.notice;

import com.jaldavan.base.activity.IBasePagingView;
import com.branemex.hanlinquestionlibrary.bean.NewsBean;

public interface IINewsView extends IBasePagingView {

    void onDataLoadFinish(NewsBean data, boolean isRefresh);

    void onDataLoadFail(String msg);

}
