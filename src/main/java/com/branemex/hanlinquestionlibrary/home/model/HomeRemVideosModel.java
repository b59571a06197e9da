/*
 * Runs two requests. getHomeVideos fetches a list from api/getremvideos and reports it through the
 * paging loadSuccess and loadFail with an empty flag and isRefresh. getusvideo fetches one video's
 * properties by id through the single-argument variants. Each request keeps its own Disposable, so
 * cancel, after the base cancel, stops both.
 */
package com.branemex.hanlinquestionlibrary.home.model;

import com.branemex.hanlinquestionlibrary.bean.HomeHotVideoBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.hlmodel.HLVimgBasePagingModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class HomeRemVideosModel<T> extends HLVimgBasePagingModel<T> {

    @Override
    protected void load() {

    }



    public void getHomeVideos() {

        String token = HLDataBase.getInstance().getToken();

        disposable = EasyHttp.post("api/getremvideos")
                .headers("token", token)
                .headers("app-type", "android")
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<HomeHotVideoBean>, HomeHotVideoBean>(new SimpleCallBack<HomeHotVideoBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // Passes the base model's isRefresh flag along unchanged with the error
                        // message.
                        loadFail(e.getMessage(),isRefresh);
                    }

                    @Override
                    public void onSuccess(HomeHotVideoBean response) {
                        // A page counts as empty when dlist is null or has no items. For example,
                        // a null dlist gives isEmpty true.
                        loadSuccess((T) response,(response.getDlist() == null || response.getDlist().size() == 0), isRefresh);
                    }
                }) {
                });
    }

    /**
     * Handle of the latest getHomeVideos request, kept apart from mdisposable so each request is
     * tracked and cancelled on its own.
     */
    private Disposable disposable;

    // 获取视频内容
    public void getusvideo(int id) {

        String token = HLDataBase.getInstance().getToken();

        // Sends the id as a string form parameter, and unlike getHomeVideos reports through the
        // overloads that take no empty or refresh flag.
        mdisposable = EasyHttp.post("api/getusvideo")
                .headers("token", token)
                .headers("app-type", "android")
                .params("id", String.valueOf(id))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<VideoPropertyBean>,VideoPropertyBean>(new SimpleCallBack<VideoPropertyBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(VideoPropertyBean response) {
                        loadSuccess((T) response);
                    }
                }) {});
    }

    private Disposable mdisposable;

    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
        EasyHttp.cancelSubscription(mdisposable);
    }
}
