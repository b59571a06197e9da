/*
 * Asks the server for the current app version. getUpAppVersion posts the stored token with the
 * android app-type header, then passes the unwrapped UpAppBean to loadSuccess or the error text to
 * loadFail. The request handle is kept so that cancel can stop a call still in flight.
 */
package com.branemex.hanlinquestionlibrary.upapp.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.UpAppBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class UpAppModel<T> extends BaseModel<T> {

    private Disposable disposable;

    public void getUpAppVersion() {
        String token = HLDataBase.getInstance().getToken();

        disposable = EasyHttp.post("api/getappversion")
                .headers("token", token)
                .headers("app-type", "android")
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<UpAppBean>, UpAppBean>(new SimpleCallBack<UpAppBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(UpAppBean upAppBean) {
                        loadSuccess((T) upAppBean);
                    }
                }) {
                });
    }

    /**
     * Left empty because the request starts only from getUpAppVersion.
     */
    @Override
    protected void load() {

    }

    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
    }
}
