/*
 * Callbacks a paging view receives when small-type video data loads, with a refresh flag, or when
 * the result is empty.
 */
package com.branemex.hanlinquestionlibrary.video;

import com.jaldavan.base.activity.IBasePagingView;
import com.branemex.hanlinquestionlibrary.bean.SamllTypeVideoBean;

public interface ISmallTypeView extends IBasePagingView {

    void onDataLoadFinish(SamllTypeVideoBean data, boolean isRefresh);

    void onDataLoadEmpty(String msg);
}
