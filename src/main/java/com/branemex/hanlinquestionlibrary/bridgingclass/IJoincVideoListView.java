/*
 * Callbacks from the video-list view model to its fragment. They deliver a page of videos marked
 * as either a refresh or an append, and the result or failure of a play-link request.
 */
package com.branemex.hanlinquestionlibrary.bridgingclass;

import com.jaldavan.base.activity.IBasePagingView;
import com.branemex.hanlinquestionlibrary.bean.JoincVideoListBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;

public interface IJoincVideoListView extends IBasePagingView {

    void onDataLoadFinish(JoincVideoListBean videoListBean, boolean isRefresh);

    void onDataLoadFinishhl(VideoPropertyBean videoPropertyBean);

    void onLoadFailhl(String message);
}
