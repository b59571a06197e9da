/*
 * Fetches the video sort data from VideoModel and hands the result to the page view: the data
 * itself, the empty state when the result is null, or the failure state with the model's message.
 * initModel must run before getVideoSortData so the model exists and has this object registered.
 */
package com.branemex.hanlinquestionlibrary.video.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.VideoSortBean;
import com.branemex.hanlinquestionlibrary.video.IVideoView;
import com.branemex.hanlinquestionlibrary.video.model.VideoModel;

public class VideoViewModel extends MvmBaseViewModel<IVideoView, VideoModel> implements IModelListener<VideoSortBean> {


    @Override
    public void initModel() {
        model = new VideoModel();
        model.register(this);
    }

    public void getVideoSortData() {
        model.getsubz();
    }

    @Override
    public void onLoadFinish(BaseModel model, VideoSortBean data) {
        // With no attached view the result is dropped, and a null result is treated as empty
        // rather than as a failure.
        if (getPageView() != null) {
            if (null != data) {
                getPageView().onDataLoadFinish(data);
            } else {
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        if (getPageView() != null) {
            getPageView().showFailure(errorMsg);
        }
    }

}
