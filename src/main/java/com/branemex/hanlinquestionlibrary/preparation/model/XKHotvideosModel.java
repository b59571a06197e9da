/*
 * Fetches one hot-videos bean for a given sid by POSTing to "api/getzkhotvideos" through EasyHttp,
 * with the current token and an "app-type" header. The parsed ZKHotVideosBean goes to the
 * inherited loadSuccess, or the error message goes to loadFail. The request's Disposable is kept
 * so that cancel can dispose it after the base class has cancelled.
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

public class XKHotvideosModel<T> extends BaseModel<T> {

    /**
     * Replaced by every getZKHotVideos call, so only the latest request can be cancelled through
     * it.
     */
    private Disposable disposable;

    @Override
    protected void load() {

    }


    public void getZKHotVideos(int sid) {
        // The token is fetched on each call and not cached in the model.
        String token = HLDataBase.getInstance().getToken();
        disposable = EasyHttp.post("api/getzkhotvideos")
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
