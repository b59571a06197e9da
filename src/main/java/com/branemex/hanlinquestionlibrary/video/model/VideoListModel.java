/*
 * Talks to three video endpoints and reports results through the paging base class. They return a
 * paged video list filtered by bid and cid, one video's properties, and a paged list of images for
 * one video. refresh and loadMore set the inherited isRefresh flag before fetching the list, and
 * the list and image requests both read that flag. The single-video request uses the non-paging
 * success and failure calls, and image results go through the hl-suffixed callbacks. Each kind of
 * request keeps its own subscription, so cancel can dispose all three.
 */
package com.branemex.hanlinquestionlibrary.video.model;

import com.branemex.hanlinquestionlibrary.bean.VideoImgBean;
import com.branemex.hanlinquestionlibrary.bean.VideoListBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.hlmodel.HLVimgBasePagingModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class VideoListModel<T> extends HLVimgBasePagingModel<T> {
    private Disposable disposable;
    private Disposable mdisposable;
    private Disposable vimgdisposable;
    /**
     * Page size sent with every video list request, fixed at 10.
     */
    private int pnum = 10;

    /**
     * 获取视频列表
     * @param bid
     * @param cid
     * @param p 页码
     */
    public void  getApiListVideos(int bid,String cid, int p) {
        String token = HLDataBase.getInstance().getToken();
        // Copied so the callback reports under the mode that was active when this request started.
        final boolean refresh = isRefresh;
        // A second list request replaces this handle, so cancel disposes only the latest. All
        // three requests in this class share one cache key, the class's simple name.
        disposable = EasyHttp.post("api/getapivideos")
                .headers("token", token)
                .headers("app-type", "android")
                .params("p", String.valueOf(p))
                .params("pnum", String.valueOf(pnum))
                .params("cid", String.valueOf(cid))
                .params("bid", String.valueOf(bid))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<VideoListBean>, VideoListBean>(new SimpleCallBack<VideoListBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), refresh);
                    }

                    @Override
                    public void onSuccess(VideoListBean videoListBean) {
                        // The empty flag is true when velist is null or has size 0, for example
                        // when page p lies beyond the last video.
                        loadSuccess((T) videoListBean,videoListBean.getVelist()==null||videoListBean.getVelist().size()==0, refresh);
                    }

                }){});

    }

    @Override
    protected void load() {

    }

    /**
     * 加载更多
     * @param type 未使用
     * @param bid
     * @param cid
     * @param p 页码
     */
    public void loadMore(int type,int bid,String cid, int p) {
        // Marks the coming result as an append to the current list before fetching page p.
        this.isRefresh = false;
        getApiListVideos(bid,cid,p);
    }

    public void refresh(int type,int bid,String cid, int p) {
        // Marks the coming result as a replacement of the current list before fetching page p.
        this.isRefresh = true;
        getApiListVideos(bid,cid,p);
    }

    /**
     * 获取视频
     * @param videoId  视频id
     */
    public void  getusvideo(int videoId) {
        String token = HLDataBase.getInstance().getToken();
        // No refresh flag is read here; the outcome goes through the single-result loadSuccess and
        // loadFail.
        mdisposable = EasyHttp.post("api/getusvideo")
                .headers("token", token)
                .headers("app-type", "android")
                .params("id", String.valueOf(videoId))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<VideoPropertyBean>, VideoPropertyBean>(new SimpleCallBack<VideoPropertyBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(VideoPropertyBean videoPropertyBean) {
                        loadSuccess((T) videoPropertyBean);
                    }

                }){});

    }
    /**
     * 获取视频图片
     * @param vid 视频id
     * @param p 页码
     */
    public void  getVimg(int vid,int p) {
        String token = HLDataBase.getInstance().getToken();
        final boolean refresh = isRefresh;
        // No pnum is sent with this request, so the server decides the page size for images.
        vimgdisposable = EasyHttp.post("api/getvimg")
                .headers("token", token)
                .headers("app-type", "android")
                .params("p", String.valueOf(p))
                .params("vid", String.valueOf(vid))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<VideoImgBean>, VideoImgBean>(new SimpleCallBack<VideoImgBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // refresh is whatever the last refresh or loadMore set before this
                        // request, since getVimg does not set it.
                        loadFailhl(e.getMessage(), refresh);
                    }

                    @Override
                    public void onSuccess(VideoImgBean videoImgBean) {
                        // Empty when dlist is null or has no entries. The result is reported
                        // through loadSuccesshl rather than loadSuccess.
                        loadSuccesshl((T) videoImgBean,videoImgBean.getDlist()==null||videoImgBean.getDlist().size()==0, refresh);
                    }

                }){});

    }

    @Override
    public void cancel() {
        // Base-class work is cancelled first, then the list, single-video and image subscriptions
        // are disposed in turn.
        super.cancel();
        EasyHttp.cancelSubscription(this.disposable);
        EasyHttp.cancelSubscription(this.mdisposable);
        EasyHttp.cancelSubscription(this.vimgdisposable);
    }
}
