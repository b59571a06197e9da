/*
 * Posts to api/indexmap and hands the unwrapped BannerBean to the BaseModel's loadSuccess, or the
 * error message to loadFail. cancel runs the base cancel and then stops the latest request.
 */
package com.branemex.hanlinquestionlibrary.home.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.BannerBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class BannerModel<T> extends BaseModel<T> {

    private String TAG = BannerModel.class.getSimpleName();

    @Override
    protected void load() {

    }

    /**
     * Holds only the latest request's handle; each getBannerData call overwrites it.
     */
    private Disposable mdisposable;


    public void getBannerData(String ct) {

        String token = HLDataBase.getInstance().getToken();

        // Reads the token from HLDataBase at call time and sends it as a header, with ct as a form
        // parameter. The trailing {} creates an anonymous subclass whose generic supertype keeps
        // ApiResult<BannerBean> readable at runtime.
        mdisposable = EasyHttp.post("api/indexmap")
                .headers("token", token)
                .headers("app-type", "android")
                .params("ct", ct)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<BannerBean>,BannerBean>(new SimpleCallBack<BannerBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BannerBean response) {
                        loadSuccess((T) response);
                    }
                }) {});
    }




    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(mdisposable);
    }

}
