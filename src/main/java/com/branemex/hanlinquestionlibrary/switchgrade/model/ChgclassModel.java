/*
 * Sends a class-change POST for the logged-in user and reports the parsed ChageClassBean, or the
 * error message, through the BaseModel loadSuccess and loadFail callbacks. chgClass starts the
 * request and keeps its Disposable, so cancel can stop it after the base model's own cancellation.
 */
package com.branemex.hanlinquestionlibrary.switchgrade.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.ChageClassBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

public class ChgclassModel<T> extends BaseModel<T> {

    private Disposable disposable;

    @Override
    protected void load() {

    }
    public void chgClass(String classID){
        String token = HLDataBase.getInstance().getToken();
        PostRequest postRequest = EasyHttp.post("api/chgclass")
                .headers("token", token)
                .headers("app-type", "android")
                .params("class", classID)
                .cacheKey(this.getClass().getSimpleName());
        // The empty braces make an anonymous subclass, which keeps the ApiResult<ChageClassBean>
        // type arguments in its generic superclass, where reflection can read them.
        CallBackProxy<ApiResult<ChageClassBean>, ChageClassBean>
                callBackProxy = new CallBackProxy<ApiResult<ChageClassBean>, ChageClassBean>(new SimpleCallBack<ChageClassBean>() {
            @Override
            public void onError(ApiException e) {
                loadFail(e.getMessage());
            }
            @Override
            public void onSuccess(ChageClassBean chageClassBean) {
                loadSuccess((T) chageClassBean);
            }
        }) {};
        // Only the latest request is kept, so after a second chgClass call, cancel reaches only
        // the newer one.
        disposable = postRequest.execute(callBackProxy);

    }
    @Override
    public void cancel() {
        super.cancel();

        EasyHttp.cancelSubscription(disposable);
    }
}
