/*
 * Fetches career data for a type code over HTTP and passes the outcome to the base model's
 * loadSuccess or loadFail, which reach the registered listener. The request's disposable is kept
 * in a field so that cancel can stop the call while it is still running.
 */
package com.branemex.hanlinquestionlibrary.career.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.CareerBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class CareerModel <T> extends BaseModel<T> {
    private Disposable disposable;

    @Override
    protected void load() {
    }

    /**
     * 职业
     * @param  type
     */
    public void getGozytb(String type){
        String token = HLDataBase.getInstance().getToken();
        // The stored token goes in a header on each call, and the proxy unwraps the ApiResult
        // envelope so the callback receives the CareerBean itself. A second call replaces the
        // stored disposable, so cancel reaches only the latest request.
        disposable = EasyHttp.get("api/gozytb")
                .headers("token", token)
                .headers("app-type", "android")
                .params("t",type)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<CareerBean>, CareerBean>(new SimpleCallBack<CareerBean>() {

                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(CareerBean data) {
                        // Unchecked cast: T is treated as CareerBean, the type the registered
                        // listener expects.
                        loadSuccess((T) data);
                    }

                }){});
    }

    @Override
    public void cancel() {
        super.cancel();
        // The base cleanup runs first, then the latest request's subscription is cancelled.
        EasyHttp.cancelSubscription(disposable);
    }
}
