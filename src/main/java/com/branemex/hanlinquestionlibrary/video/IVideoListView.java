/*
 * Callbacks a paging view receives for three separate loads: a video list page, property data and
 * image data, the last two each with their own failure callback; list and image results carry a
 * refresh flag.
 */
package com.branemex.hanlinquestionlibrary.video;

import com.jaldavan.base.activity.IBasePagingView;
import com.branemex.hanlinquestionlibrary.bean.VideoImgBean;
import com.branemex.hanlinquestionlibrary.bean.VideoListBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;

public interface IVideoListView extends IBasePagingView{

    void onDataLoadFinish(VideoListBean data, boolean isRefresh);

    void onDataLoadFinishhl(VideoPropertyBean data);

    void onLoadFailhl(String msg);

    void onLoadFinishForVimg(VideoImgBean data, boolean isRefresh);

    void onLoadFailForVimg(String msg);
}
