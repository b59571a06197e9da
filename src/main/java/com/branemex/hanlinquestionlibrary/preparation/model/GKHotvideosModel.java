/*
 * Fetches one hot-videos bean for a given sid by POSTing to "api/getgkhotvideos" through EasyHttp,
 * with the stored token and an "app-type" header. The parsed ZKHotVideosBean goes to the inherited
 * loadSuccess, or the error message goes to loadFail. The request's Disposable is kept so that
 * cancel can dispose it after the base class has cancelled.
 */
package com.branemex.hanlinquestionlibrary.preparation.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.ZKHotVideosBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class GKHotvideosModel<T> extends BaseModel<T> {

    /**
     * Holds the handle of the latest request; each call to getGKHotVideos replaces it, so cancel
     * reaches only the most recent one.
     */
    private Disposable disposable;

    @Override
    protected void load() {

    }


    public void getGKHotVideos(int sid) {
        // The token is read from the database singleton on every call, so each request carries the
        // value stored at that moment.
        String token = HLDataBase.getInstance().getToken();
        // The empty braces make an anonymous subclass of CallBackProxy, whose type arguments name
        // the ApiResult wrapper and the bean that the response body is parsed into.
        disposable = EasyHttp.post("api/getgkhotvideos")
                .headers("token", token)
                .headers("app-type", "android")
                .params("sid", String.valueOf(sid))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<ZKHotVideosBean>, ZKHotVideosBean>(new SimpleCallBack<ZKHotVideosBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ZKHotVideosBean zkHotVideosBean) {
                        loadSuccess((T) zkHotVideosBean);
                    }
                }) {
                });

    }

    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
    }
}
