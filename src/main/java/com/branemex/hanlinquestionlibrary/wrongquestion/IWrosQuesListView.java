/*
 * Paged list callbacks: loaded data with a flag for replacing or appending rows, and a failure
 * message.
 */
package com.branemex.hanlinquestionlibrary.wrongquestion;

import com.jaldavan.base.activity.IBasePagingView;
import com.branemex.hanlinquestionlibrary.bean.WrosQusListBean;

public interface IWrosQuesListView extends IBasePagingView {

    void onDataLoadFinish(WrosQusListBean data, boolean isRefresh);

    void onLoadFailhl(String loadFailMsg);
}
