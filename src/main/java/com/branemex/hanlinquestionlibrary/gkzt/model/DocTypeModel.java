/*
 * Fetches the document type list from the server with the stored token and hands the parsed
 * DocTypeBean, or the error message, to the base model's success or failure path. The request's
 * Disposable is kept so cancel() can stop it.
 */
package com.branemex.hanlinquestionlibrary.gkzt.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.DocTypeBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class DocTypeModel<T> extends BaseModel<T> {

    private Disposable disposable;

    public void getdoctype() {
        final String token = HLDataBase.getInstance().getToken();
        // The reference is overwritten on each call, so cancel() only reaches the most recent
        // request. CallBackProxy unwraps the ApiResult envelope so the callback receives the bean
        // itself.
        disposable =
                EasyHttp.post("api/getdoctype")
                        .headers("token", token)
                        .headers("app-type", "android")
                        .cacheKey(this.getClass().getSimpleName())
                        .execute(new CallBackProxy<ApiResult<DocTypeBean>, DocTypeBean>(new SimpleCallBack<DocTypeBean>() {
                            @Override
                            public void onError(ApiException e) {
                                loadFail(e.getMessage());
                            }

                            @Override
                            public void onSuccess(DocTypeBean docTypeBean) {
                                loadSuccess((T) docTypeBean);
                            }
                        }) {
                        });

    }


    /**
     * Left empty; requests start only through getdoctype().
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
