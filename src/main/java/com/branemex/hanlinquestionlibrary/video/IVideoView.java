/*
 * Base view that also receives loaded video sort data and redeclares the failure message callback.
 */
package com.branemex.hanlinquestionlibrary.video;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.VideoSortBean;

public interface IVideoView extends IBaseView{

    void onDataLoadFinish(VideoSortBean data);

    @Override
    void showFailure(String msg);
}
