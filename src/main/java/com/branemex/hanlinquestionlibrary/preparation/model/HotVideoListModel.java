/*
 * Loads paged video lists from two endpoints, and the property bean of a single video, all by
 * EasyHttp POST requests with the stored token and an "app-type" header. The public refresh and
 * loadMore overloads set the inherited isRefresh flag and then call the matching fetch, whose
 * callbacks report that flag together with whether the page came back empty. getusvideo instead
 * uses the single-argument loadSuccess and loadFail. Each kind of request keeps its own
 * Disposable, and cancel disposes all three after the base class has cancelled.
 */
package com.branemex.hanlinquestionlibrary.preparation.model;

import com.branemex.hanlinquestionlibrary.bean.HotVideoListBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.hlmodel.HLVimgBasePagingModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class HotVideoListModel<T> extends HLVimgBasePagingModel<T> {

    private Disposable disposable;
    private Disposable mdisposable;
    private Disposable ygldisposable;
    /**
     * Sent as "pnum" with both list requests, so every page request asks for 10 entries.
     */
    private int pnum = 10; //每页条数


    //按分类分页获取视频列表
    public void getApivideosbeta(int tid, int page) {
        String token = HLDataBase.getInstance().getToken();
        // isRefresh is read when the request is sent, so overlapping requests each report their own.
        final boolean refresh = isRefresh;
        disposable = EasyHttp.post("api/getapivideosbeta")
                .headers("token", token)
                .headers("app-type", "android")
                .params("p", String.valueOf(page))
                .params("pnum", String.valueOf(pnum))
                .params("tid", String.valueOf(tid))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<HotVideoListBean>, HotVideoListBean>(new SimpleCallBack<HotVideoListBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), refresh);
                    }

                    @Override
                    public void onSuccess(HotVideoListBean hotVideoListBean) {
                        // Empty means velist is null or has size 0; e.g. a load-more for page 3
                        // that returns no entries reports isEmpty true and refresh false.
                        loadSuccess((T) hotVideoListBean, hotVideoListBean.getVelist() == null || hotVideoListBean.getVelist().size() == 0, refresh);
                    }
                }) {
                });

    }

    @Override
    protected void load() {

    }

    public void loadMore(int tid, int page) {
        // Set before the fetch, because the fetch copies the flag while it builds the request.
        isRefresh = false;
        getApivideosbeta(tid, page);
    }

    public void refresh(int tid, int page) {
        isRefresh = true;
        getApivideosbeta(tid, page);
    }

    //获取视频播放绑定属性
   public void getusvideo(int id){
       String token = HLDataBase.getInstance().getToken();
       // Kept apart from the list handles, so a property request never replaces the handle of a
       // pending list request.
       mdisposable = EasyHttp.post("api/getusvideo")
               .headers("token", token)
               .headers("app-type", "android")
               .params("id", String.valueOf(id))
               .cacheKey(this.getClass().getSimpleName())
               .execute(new CallBackProxy<ApiResult<VideoPropertyBean>, VideoPropertyBean>(new SimpleCallBack<VideoPropertyBean>() {
                   @Override
                   public void onError(ApiException e) {
                       loadFail(e.getMessage());
                   }

                   @Override
                   public void onSuccess(VideoPropertyBean videoPropertyBean) {
                       // No empty or refresh flag is passed, because this result is a single bean
                       // and not a page.
                       loadSuccess((T) videoPropertyBean);
                   }
               }) {
               });
   }

    //获取医管联的热点视频列表
    public void getYGLHotVideos(int page) {
        String token = HLDataBase.getInstance().getToken();
        // Same snapshot of isRefresh as in getApivideosbeta.
        final boolean refresh = isRefresh;
        ygldisposable = EasyHttp.post("api/gethotvideos")
                .headers("token", token)
                .headers("app-type", "android")
                .params("p", String.valueOf(page))
                .params("pnum", String.valueOf(pnum))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<HotVideoListBean>, HotVideoListBean>(new SimpleCallBack<HotVideoListBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), refresh);
                    }

                    @Override
                    public void onSuccess(HotVideoListBean hotVideoListBean) {
                        loadSuccess((T) hotVideoListBean, hotVideoListBean.getVelist() == null || hotVideoListBean.getVelist().size() == 0, refresh);
                    }
                }) {
                });

    }

    public void loadMore(int page) {
        isRefresh = false;
        getYGLHotVideos(page);
    }

    /**
     * Follows the same flag-then-fetch order as the tid overloads, but for the list fetched
     * without a tid.
     */
    public void refresh(int page) {
        isRefresh = true;
        getYGLHotVideos(page);
    }

    @Override
    public void cancel() {
        // All three handles are cancelled, so a pending request of any kind is disposed.
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
        EasyHttp.cancelSubscription(mdisposable);
        EasyHttp.cancelSubscription(ygldisposable);
    }
}
