/*
 * Sends a VIP activation request (code, password and class id) as a POST that carries the stored
 * token. It reports the parsed VipBean, or the error message, to the base model's listeners
 * through loadSuccess and loadFail. The request's Disposable is kept in a field so that cancel can
 * stop a pending request along with the base model's own cancellation.
 */
package com.branemex.hanlinquestionlibrary.vip.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.VipBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class VipModel<T> extends BaseModel<T> {

    /**
     * Subscription of the latest activation request; each call overwrites it, so cancel reaches
     * only the most recent one.
     */
    private Disposable disposable;

    @Override
    protected void load() {

    }

    /**
     * 激活vip
     *
     * @param code
     * @param pwd
     * @param classid
     */
    public void activationVip(String code, String pwd, String classid) {
        // The token is read on every call, so each request uses whatever token the database holds
        // at that moment.
        String token = HLDataBase.getInstance().getToken();
        // The proxy's type arguments make EasyHttp parse the response as an ApiResult envelope and
        // hand only the inner VipBean to the callback below.
        disposable = EasyHttp.post("api/usactv")
                .headers("token", token)
                .headers("app-type", "android")
                .params("ccode", code)
                .params("cpwd", pwd)
                .params("classid", classid)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<VipBean>, VipBean>(new CallBack<VipBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures reach listeners as message text only.
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(VipBean vipBean) {
                        // The bean is passed on as T; VipViewModel registers itself as a listener
                        // typed on VipBean.
                        loadSuccess((T) vipBean);
                    }

                }) {
                });


    }


    @Override
    public void cancel() {
        super.cancel();
        // The pending HTTP subscription is cancelled after the base model's own cancel.
        EasyHttp.cancelSubscription(disposable);
    }


}
