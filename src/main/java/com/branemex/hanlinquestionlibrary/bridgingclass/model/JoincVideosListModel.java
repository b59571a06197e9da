/*
 * Pages through videos from api/getjoincvideos, ten per request, and separately fetches one
 * video's play data from api/getjoincplayurl. refresh and loadMore set the inherited isRefresh
 * flag and then call getJoincvideos. getJoincvideos copies that flag, so the result is reported as
 * either a first page or a later page. Each kind of request keeps its own Disposable, and cancel
 * stops both.
 */
package com.branemex.hanlinquestionlibrary.bridgingclass.model;

import com.branemex.hanlinquestionlibrary.bean.JoincVideoListBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.hlmodel.HLVimgBasePagingModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class JoincVideosListModel<T> extends HLVimgBasePagingModel<T> {


    /**
     * Latest list request; each new page request replaces it.
     */
    private Disposable disposable;

    /**
     * Latest play-data request, kept apart so that a list request does not overwrite it.
     */
    private Disposable mdisposable;

    /**
     * Page size, sent as pnum.
     */
    private int pnum = 10;

    /**
     * isRefresh is read when the request starts, so a refresh() or loadMore() made before this
     * one returns does not change how this page is reported.
     */
    public void getJoincvideos(int sid,int page) {

        String token = HLDataBase.getInstance().getToken();

        final boolean refresh = isRefresh;
        // Both endpoints in this class use the simple class name as their cacheKey.
        disposable = EasyHttp.post("api/getjoincvideos")
                .headers("token", token)
                .headers("app-type", "android")
                .params("p", String.valueOf(page))
                .params("pnum", String.valueOf(pnum))
                .params("sid", String.valueOf(sid))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<JoincVideoListBean>, JoincVideoListBean>(new SimpleCallBack<JoincVideoListBean>() {

                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), refresh);
                    }

                    @Override
                    public void onSuccess(JoincVideoListBean response) {
                        // A null or empty velist marks the page as empty; for example, a later
                        // page with zero videos reaches the listener with isEmpty true and refresh
                        // false.
                        loadSuccess((T)response, response.getVelist() == null || response.getVelist().size() == 0, refresh);

                    }
                }) {
                });
    }

    public void loadMore(int sid,int page) {
        isRefresh = false;
        // The page number passes through unchanged, so the caller decides which page comes next.
        getJoincvideos(sid,page);
    }

    public void refresh(int sid,int page) {
        isRefresh = true;
        getJoincvideos(sid,page);
    }

    public void getjoincplayurl(int id) {

        String token = HLDataBase.getInstance().getToken();

        mdisposable = EasyHttp.post("api/getjoincplayurl")
                .headers("token", token)
                .headers("app-type", "android")
                .params("id", String.valueOf(id))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<VideoPropertyBean>, VideoPropertyBean>(new SimpleCallBack<VideoPropertyBean>() {

                    @Override
                    public void onError(ApiException e) {
                        // Play-data results use the single-argument loadFail and loadSuccess,
                        // which carry no paging flags.
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(VideoPropertyBean response) {
                        loadSuccess((T)response);

                    }
                }) {
                });
    }

    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
        // Stops both the list request and the play-data request.
        EasyHttp.cancelSubscription(mdisposable);
    }

    @Override
    protected void load() {

    }
}
