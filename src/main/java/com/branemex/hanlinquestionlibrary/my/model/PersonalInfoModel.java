/*
 * Fetches the signed-in user's personal data with a POST to "api/mydata", sending the stored token
 * and an "android" app-type header, and reports the outcome through the base model's loadSuccess
 * or loadFail. The request's Disposable is kept so that cancel can stop it. load does nothing, so
 * callers must start the request with getMydata.
 */
package com.branemex.hanlinquestionlibrary.my.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.PersonalInfoBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class PersonalInfoModel<T> extends BaseModel<T> {

    /**
     * Holds the request started by the most recent getMydata call, which cancel disposes.
     */
    private Disposable disposable;

    @Override
    protected void load() {

    }

    public void getMydata(){
        String token = HLDataBase.getInstance().getToken();
        // CallBackProxy unwraps the ApiResult envelope, so the callback receives a
        // PersonalInfoBean. The cache key is the model's simple class name.
        disposable= EasyHttp.post("api/mydata")
                .headers("token", token)
                .headers("app-type", "android")
                .cacheKey(getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<PersonalInfoBean>, PersonalInfoBean>(new SimpleCallBack<PersonalInfoBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(PersonalInfoBean personalInfoBean) {

                        // Unchecked cast: T has to accept a PersonalInfoBean, or the listener gets
                        // a value of the wrong type.
                        loadSuccess((T) personalInfoBean);
                    }
                }){});
    }


    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
    }
}
