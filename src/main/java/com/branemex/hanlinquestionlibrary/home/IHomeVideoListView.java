package com.branemex.hanlinquestionlibrary.home;

import com.jaldavan.base.activity.IBasePagingView;
import com.branemex.hanlinquestionlibrary.bean.HomeHotVideoBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;

public interface IHomeVideoListView extends IBasePagingView{

    /**
     * Paging result for a page that holds items; isFirstPage tells whether it is the first page.
     */
    void onDataLoadFinish(HomeHotVideoBean result, boolean isFirstPage);

    /**
     * Result for a single video request.
     */
    void onDataLoadFinishhl(VideoPropertyBean result);

    void onLoadFailhl(String message);
}
