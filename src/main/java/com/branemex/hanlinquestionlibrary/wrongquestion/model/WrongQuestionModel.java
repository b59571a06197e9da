/*
 * Sends a GET with no parameters to api/wrongqus, carrying the HLDataBase token and an app-type
 * header. It passes the parsed WrongqusBean or the error message to BaseModel's loadSuccess or
 * loadFail.
 */
package com.branemex.hanlinquestionlibrary.wrongquestion.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.WrongqusBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class WrongQuestionModel<T> extends BaseModel<T> {
    private Disposable disposable;
    /**
     * The returned Disposable replaces any earlier one, so only the latest request can be
     * cancelled.
     */
    public void getWrongqus() {
        final String token = HLDataBase.getInstance().getToken();
        disposable = EasyHttp.get("api/wrongqus")
                .headers("token", token)
                .headers("app-type", "android")
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<WrongqusBean>, WrongqusBean>(new SimpleCallBack<WrongqusBean>() {
                    @Override
                    public void onError(ApiException e) {
                        WrongQuestionModel.this.loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(WrongqusBean wrongqusBean) {
                        WrongQuestionModel.this.loadSuccess((T)wrongqusBean);
                    }
                }){});
    }

    /**
     * Empty, so a request starts only when getWrongqus is called.
     */
    @Override
    protected void load() {

    }

    @Override
    public void cancel() {
        // Base cancellation runs first, then the HTTP subscription is disposed.
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
    }
}
