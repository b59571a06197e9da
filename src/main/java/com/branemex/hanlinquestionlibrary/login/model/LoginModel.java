/*
 * Posts the account and password to the login endpoint with EasyHttp and hands the outcome to the
 * base class. A parsed LoginBean goes to loadSuccess and an ApiException message goes to loadFail.
 * On success the token and VIP flag are stored in the HLDataBase singleton, and on failure the VIP
 * flag is set to 0. The returned Disposable is kept so that cancel can end a request that is still
 * running.
 */
package com.branemex.hanlinquestionlibrary.login.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.LoginBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class LoginModel<T> extends BaseModel<T> {
    /**
     * Subscription of the latest login request; each login call overwrites it, so cancel only
     * reaches the most recent one.
     */
    private Disposable disposable;

    /**
     * Set by the caller before login; login itself reads only its parameters.
     */
    public String account = "";
    public String password = "";

    public void login(String account, String password) {
        disposable = EasyHttp.post("login")
                .headers("app-type", "android")
                .cacheKey(this.getClass().getSimpleName())
                .params("account", account)
                .params("password", password)
                .execute(new CallBackProxy<ApiResult<LoginBean>, LoginBean>(new CallBack<LoginBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                        HLDataBase.getInstance().setIsVip(0);
                    }

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        // A null body still reaches loadSuccess but leaves the stored token and
                        // VIP flag untouched.
                        if (loginBean != null) {
                            HLDataBase.getInstance().saveToken(loginBean.getToken());
                            HLDataBase.getInstance().setIsVip(loginBean.getIsVip());
                        }
                        loadSuccess((T) loginBean);
                    }
                }) {
                });
    }

    @Override
    protected void load() {

    }

    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
    }

}
