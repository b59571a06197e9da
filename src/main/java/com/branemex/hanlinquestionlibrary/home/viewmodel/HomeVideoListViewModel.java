/*
 * Drives the home page's featured video list and a single-video lookup through one
 * HomeRemVideosModel. The model reports paged list results through the paging listener and the
 * single-video result through the HL listener. initModel creates and registers the model, and
 * getHomeVideos and getusvideo only forward to it, so they need initModel first. detachUi
 * unregisters this listener, so results arriving after the page detaches are not delivered here.
 */
package com.branemex.hanlinquestionlibrary.home.viewmodel;

import com.jaldavan.base.model.BasePagingModel;
import com.jaldavan.base.model.IPagingModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.HomeHotVideoBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;
import com.branemex.hanlinquestionlibrary.hlmodel.HLBasePagingModel;
import com.branemex.hanlinquestionlibrary.hlmodel.IHLModelListener;
import com.branemex.hanlinquestionlibrary.home.IHomeVideoListView;
import com.branemex.hanlinquestionlibrary.home.model.HomeRemVideosModel;

/**
 * @desc: 首页精彩视频列表
 */
public class HomeVideoListViewModel extends MvmBaseViewModel<IHomeVideoListView, HomeRemVideosModel>implements IPagingModelListener<HomeHotVideoBean>, IHLModelListener<VideoPropertyBean> {

    @Override
    public void initModel() {
        model = new HomeRemVideosModel<>();
        model.register(this);
    }

    /**
     * 获取精彩视频
     */
    public void getHomeVideos(){
        model.getHomeVideos();
    }

    @Override
    public void onLoadFinish(BasePagingModel baseModel, HomeHotVideoBean homeHotVideoBean, boolean isEmpty, boolean isFirstPage) {
        // There are three outcomes. An empty first page shows the empty state, and an empty later
        // page signals there is nothing more to load. Any data is passed on with isFirstPage, so
        // the view can tell a first page from a later one.
        if (getPageView() != null) {
            if (isEmpty) {
                if (isFirstPage) {
                    getPageView().showEmpty();
                } else {
                    getPageView().onLoadMoreEmpty();
                }
            } else {
                getPageView().onDataLoadFinish(homeHotVideoBean, isFirstPage);
            }
        }
    }

    @Override
    public void onLoadFail(BasePagingModel basePagingModel, String s, boolean isRefresh) {
        // isRefresh is not used, so a failure on any page shows the same failure state.
        if (getPageView() != null){
            getPageView().showFailure(s);
        }
    }

    @Override
    public void detachUi() {
        super.detachUi();
        if (model != null){
            model.unRegister(this);
        }
    }


    public void getusvideo(int vid){
        model.getusvideo(vid);
    }

    @Override
    public void onLoadFinish(HLBasePagingModel hlBasePagingModel, VideoPropertyBean videoPropertyBean) {
        if (getPageView() != null) {
            getPageView().onDataLoadFinishhl(videoPropertyBean);
        }
    }

    @Override
    public void onLoadFail(HLBasePagingModel hlBasePagingModel, String s) {
        if (getPageView() != null) {
            getPageView().onLoadFailhl(s);
        }
    }
}
