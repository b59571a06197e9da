/*
 * Requests one JoincSubzBean from api/getjoincsubz, sending the stored token and an android
 * app-type header. It passes the result or the error message to BaseModel's loadSuccess or
 * loadFail. The request keeps its Disposable so that cancel can end it.
 */
package com.branemex.hanlinquestionlibrary.bridgingclass.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.JoincSubzBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class JoincSubzModel<T> extends BaseModel<T> {

    /**
     * Holds only the latest request; calling getjoincsubz again replaces it.
     */
    private Disposable disposable;

    /**
     * Empty, so nothing loads until getjoincsubz is called.
     */
    @Override
    protected void load() {

    }
    public void getjoincsubz() {
        String token = HLDataBase.getInstance().getToken();

        disposable = EasyHttp.post("api/getjoincsubz")
                .headers("token", token)
                .headers("app-type", "android")
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<JoincSubzBean>, JoincSubzBean>(new SimpleCallBack<JoincSubzBean>() {

                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(JoincSubzBean response) {
                        loadSuccess((T) response);
                    }
                }) {
                });
    }
    @Override
    public void cancel() {
        super.cancel();
        // Runs after the base cancel and stops the pending network request.
        EasyHttp.cancelSubscription(disposable);
    }

}
