/*
 * Requests one page of videos for a given small type from the api/getvideos endpoint and hands the
 * parsed result, or the error message, to the paging base class. Callers go through refresh or
 * loadMore, which set the inherited isRefresh flag before starting the request. The flag is copied
 * into the callback, so each result is reported under the mode that was active when its request
 * began. cancel disposes the one stored subscription after the base class cancels.
 */
package com.branemex.hanlinquestionlibrary.video.model;

import com.jaldavan.base.model.BasePagingModel;
import com.branemex.hanlinquestionlibrary.bean.SamllTypeVideoBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class SmallTypeVideoModel<T> extends BasePagingModel<T> {
    private Disposable disposable;
    /**
     * 获取小类型视频列表
     * @param suid
     * @param p 页码
     * @param pnum  每页显示数
     */
    public void getSmallTypevideos(int suid,int p,int pnum,int classNub) {
        String token = HLDataBase.getInstance().getToken();
        // Captured now, so a later refresh or loadMore that flips isRefresh does not change how
        // this response is reported.
        final boolean refresh = isRefresh;
        // The class value sent comes from the stored grade's class number, read at the moment of
        // the request.
        int stage = HLDataBase.getInstance().getGrade().getClassNub();
        // Each call overwrites this field, so cancel reaches only the most recent request.
        disposable = EasyHttp.post("api/getvideos")
                .headers("token", token)
                .headers("app-type", "android")
                .params("p", String.valueOf(p))
                .params("pnum", String.valueOf(pnum))
                .params("suid", String.valueOf(suid))
                .params("class", String.valueOf(stage))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<SamllTypeVideoBean>, SamllTypeVideoBean>(new SimpleCallBack<SamllTypeVideoBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), refresh);
                    }

                    @Override
                    public void onSuccess(SamllTypeVideoBean smallTypeVideoBean) {
                        // The empty flag is true when the list is null or has no entries, for
                        // example a page past the end that returns zero videos. The cast to T is
                        // not checked at runtime here.
                        loadSuccess((T) smallTypeVideoBean,smallTypeVideoBean.getVlist()==null||smallTypeVideoBean.getVlist().size()==0, refresh);
                    }

                }){});

    }

    @Override
    protected void load() {

    }

    /**
     * 加载更多
     * @param suid
     * @param p
     * @param pnum
     * @param classNub
     */
    public void loadMore(int suid,int p, int pnum, int classNub) {
        this.isRefresh = false;
        getSmallTypevideos(suid,p,pnum,classNub);
    }

    public void refresh(int suid,int p, int pnum, int classNub) {
        this.isRefresh = true;
        getSmallTypevideos(suid,p,pnum,classNub);
    }
    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(this.disposable);
    }
}
