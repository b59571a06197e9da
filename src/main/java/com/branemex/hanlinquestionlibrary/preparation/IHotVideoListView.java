/*
 * Callbacks of the video-list screen: paged list results with a refresh flag, plus success and
 * failure of the play-info request for one video, added to the paging view methods.
 */
package com.branemex.hanlinquestionlibrary.preparation;

import com.jaldavan.base.activity.IBasePagingView;
import com.branemex.hanlinquestionlibrary.bean.HotVideoListBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;

public interface IHotVideoListView extends IBasePagingView {

    /**
     * isRefresh tells the view whether to replace its list or append to it.
     */
    void onDataLoadFinish(HotVideoListBean hotVideoListBean, boolean isRefresh);

    void onDataLoadFinishhl(VideoPropertyBean videoPropertyBean);

    void onLoadFailhl(String message);
}
