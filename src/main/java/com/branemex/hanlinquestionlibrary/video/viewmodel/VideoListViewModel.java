/*
 * Serves a video list screen through one VideoListModel and three listener contracts: paged
 * video-list results, a single video-property result and paged preview-image results. Each request
 * method forwards its arguments to the model unchanged, and the model reports back through the
 * matching callback pair, which this class routes to the view from getPageView. initModel must run
 * first so the model exists and has this object registered, and detachUi unregisters it. Every
 * callback checks for a null view, so results that arrive with no view are dropped.
 */
package com.branemex.hanlinquestionlibrary.video.viewmodel;

import com.jaldavan.base.model.BasePagingModel;
import com.jaldavan.base.model.IPagingModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.VideoImgBean;
import com.branemex.hanlinquestionlibrary.bean.VideoListBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;
import com.branemex.hanlinquestionlibrary.hlmodel.HLBasePagingModel;
import com.branemex.hanlinquestionlibrary.hlmodel.HLVimgBasePagingModel;
import com.branemex.hanlinquestionlibrary.hlmodel.IHLModelListener;
import com.branemex.hanlinquestionlibrary.hlmodel.IHLPagingModelListener;
import com.branemex.hanlinquestionlibrary.video.IVideoListView;
import com.branemex.hanlinquestionlibrary.video.model.VideoListModel;

public class VideoListViewModel extends MvmBaseViewModel<IVideoListView, VideoListModel>
        implements IPagingModelListener<VideoListBean> ,IHLModelListener<VideoPropertyBean>, IHLPagingModelListener<VideoImgBean> {


    @Override
    public void initModel() {
        model = new VideoListModel();
        model.register(this);
    }

    public void getApiListVideos(int bid,String cid,int page) {
        model.getApiListVideos(bid, cid, page);
    }

    /**
     * type is passed to refresh and loadMore but not to getApiListVideos, and the page number is
     * chosen by the caller rather than tracked here.
     */
    public void tryToRefresh(int type,int bid,String cid,int page) {
        model.refresh(type,bid,cid,page);
    }

    public void loadMore(int type,int bid,String cid,int page) {
        model.loadMore(type,bid,cid,page);
    }

    @Override
    public void onLoadFinish(BasePagingModel model, VideoListBean data, boolean isEmpty, boolean isRefresh) {
        if (getPageView() != null) {
            // An empty refresh shows the empty state, while an empty load-more tells the view
            // there are no more pages.
            if (isEmpty) {
                //刷新数据为: 为空
                if (isRefresh) {
                    getPageView().showEmpty();
                } else {
                    //加载更多数据为:为空
                    getPageView().onLoadMoreEmpty();
                }
            } else {
                getPageView().onDataLoadFinish(data, isRefresh);
            }
        }
    }

    @Override
    public void onLoadFail(BasePagingModel model, String errorMsg, boolean isRefresh) {
        if (getPageView() != null) {
            // A failed refresh replaces the screen with the failure state, while a failed
            // load-more is reported through onLoadMoreFailure instead.
            if (isRefresh) {
                getPageView().showFailure(errorMsg);
            } else {
                getPageView().onLoadMoreFailure(errorMsg);
            }
        }
    }

    @Override
    public void detachUi() {
        super.detachUi();
        if (model != null) {
            model.unRegister(this);
        }
    }

    //获取视频预览图属性
    public void getusvideo(int vId){
        // The result arrives through the HLBasePagingModel overloads of onLoadFinish and
        // onLoadFail below, not through the paging ones above.
        model.getusvideo(vId);
    }

    @Override
    public void onLoadFinish(HLBasePagingModel paingmodel, VideoPropertyBean data) {
        if (getPageView() != null)
            getPageView().onDataLoadFinishhl(data);
    }

    @Override
    public void onLoadFail(HLBasePagingModel paingmodel, String errorMsg) {
        if (getPageView() != null)
            getPageView().onLoadFailhl(errorMsg);
    }

    //获取视频预览图
    public void getVimg(int vid,int page){
        model.getVimg(vid,page);
    }

    @Override
    public void hlOnLoadFinish(HLVimgBasePagingModel model, VideoImgBean data, boolean isEmpty, boolean isRefresh) {
        // Empty preview pages are ignored without any call to the view, unlike the video list, and
        // for non-empty pages isRefresh is passed through unchanged.
        if (getPageView()!=null&&!isEmpty){
            getPageView().onLoadFinishForVimg(data,isRefresh);
        }
    }

    @Override
    public void hlOnLoadFail(HLVimgBasePagingModel model, String errorMsg, boolean isRefresh) {
        // isRefresh is not used, so refresh failures and paging failures for preview images are
        // reported the same way.
        if (getPageView() !=null){
            getPageView().onLoadFailForVimg(errorMsg);
        }
    }
}
