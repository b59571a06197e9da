/*
 * Posts the id to api/wronganz with the token from HLDataBase and an app-type header. It then
 * passes the parsed AnsAnalyzeBean or the error message to BaseModel's loadSuccess or loadFail.
 * cancel runs the base cancel and then disposes the request's subscription.
 */
package com.branemex.hanlinquestionlibrary.wrongquestion.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.AnsAnalyzeBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class AnswerAnalyzeModel<T> extends BaseModel<T> {
    private Disposable disposable;
    /**
     * Each call overwrites disposable, so cancel only disposes the most recent request.
     */
    public void getQanalyze(int queid) {
        final String token = HLDataBase.getInstance().getToken();
        // The cache key is the simple class name, "AnswerAnalyzeModel", the same for every id.
        disposable = EasyHttp.post("api/wronganz")
                .headers("token", token)
                .headers("app-type", "android")
                .params("id", String.valueOf(queid))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<AnsAnalyzeBean>, AnsAnalyzeBean>(new SimpleCallBack<AnsAnalyzeBean>() {

                    @Override
                    public void onError(ApiException e) {
                        AnswerAnalyzeModel.this.loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(AnsAnalyzeBean t) {
                        AnswerAnalyzeModel.this.loadSuccess((T)t);
                    }
                }){});
    }

    /**
     * Left empty: nothing is fetched until getQanalyze is called.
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
