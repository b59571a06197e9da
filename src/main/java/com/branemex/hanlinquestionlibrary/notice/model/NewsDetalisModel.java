/*
 * Fetches the detail of one news item from the server by its id and hands it to the model's
 * registered listener. getNewsDetalis posts the stored token, an app-type header and the id.
 * CallBackProxy unwraps the ApiResult envelope: the inner bean goes to loadSuccess, and an
 * ApiException's message goes to loadFail. The request's Disposable is kept so that cancel can
 * stop the call while it is still running.
 */
package com.branemex.hanlinquestionlibrary.notice.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.NewsDetalisBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

public class NewsDetalisModel<T> extends BaseModel<T> {
    /**
     * Holds only the latest request, because each getNewsDetalis call overwrites it, so cancel
     * stops just that one.
     */
    private Disposable disposable;

    @Override
    protected void load() {

    }

    public void getNewsDetalis(String id) {
        String token = HLDataBase.getInstance().getToken();
        // The cache key is the class's simple name and does not include the id, so every detail
        // request shares one key.
        PostRequest request = EasyHttp.post("api/shownews")
                .headers("token",token)
                .headers("app-type","android")
                .params("id",id)
                .cacheKey(this.getClass().getSimpleName());
        disposable = request.execute(new CallBackProxy<ApiResult<NewsDetalisBean>, NewsDetalisBean>(new CallBack<NewsDetalisBean>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException e) {
                loadFail(e.getMessage());
            }

            @Override
            public void onSuccess(NewsDetalisBean newsBean) {
                // The cast to T is unchecked; NewsDetalisViewModel receives the value as a
                // NewsDetalisBean.
                loadSuccess((T) newsBean);
            }
        }) {
        });
    }

    @Override
    public void cancel() {
        super.cancel();
        // Runs after the base cleanup and stops the HTTP request held in disposable.
        EasyHttp.cancelSubscription(disposable);
    }
}
