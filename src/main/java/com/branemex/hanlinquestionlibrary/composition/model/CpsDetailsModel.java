/*
 * Fetches one composition by id from api/getcompsnurl, sending the stored token and an android
 * app-type header. It hands the bean to BaseModel's loadSuccess, or the error message to loadFail.
 * cancel stops the latest request as well as whatever the base class cancels.
 */
package com.branemex.hanlinquestionlibrary.composition.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.CpsDetailsBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class CpsDetailsModel<T> extends BaseModel<T> {
    private       Disposable mdisposable;
    private       String     TAG  = CpsDetailsModel.class.getSimpleName();

    public void getcompsnurl(String id) {
        String token = HLDataBase.getInstance().getToken();
        // The subscription is kept so that cancel can stop the request; a second call replaces it,
        // leaving only the newest one cancellable.
        mdisposable = EasyHttp.post("api/getcompsnurl")
                .headers("token", token)
                .headers("app-type", "android")
                .params("id", id)

                .cacheKey(getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<CpsDetailsBean>, CpsDetailsBean>(new SimpleCallBack<CpsDetailsBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(CpsDetailsBean response) {
                        // Unchecked cast: the bean is passed on as T without a runtime check.
                        loadSuccess((T) response);
                    }
                }) {
                });
    }

    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(mdisposable);
    }

    @Override
    protected void load() {

    }
}
