package com.branemex.hanlinquestionlibrary.home;

import com.jaldavan.base.activity.IBasePagingView;
import com.branemex.hanlinquestionlibrary.bean.HomeHotVideoBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;

public interface IHomeVideoListView extends IBasePagingView{

    /**
     * Paging result; iempty flags a page that holds no items.
     */
    void onDataLoadFinish(HomeHotVideoBean result, boolean iempty);

    /**
     * Result for a single video request.
     */
    void onDataLoadFinishhl(VideoPropertyBean result);

    void onLoadFailhl(String message);
}
