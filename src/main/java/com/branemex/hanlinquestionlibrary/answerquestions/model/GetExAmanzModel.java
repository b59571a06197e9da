/*
 * Fetches exam data for an exam id and scode by posting them to api/getexamanz with the stored
 * token and an android app-type header. The parsed ExAmanzBean, or the error message, goes to the
 * registered listener through loadSuccess or loadFail. The request's Disposable is kept so cancel
 * can stop it, and load does nothing, so work starts only through getMyExAmanz.
 */
package com.branemex.hanlinquestionlibrary.answerquestions.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.ExAmanzBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class GetExAmanzModel<T> extends BaseModel<T> {

    /**
     * Overwritten by each call, so cancel stops only the latest request.
     */
    private Disposable disposable;

    public void getMyExAmanz(String eid, String scode) {
        String token = HLDataBase.getInstance().getToken();
        disposable = EasyHttp.post("api/getexamanz")
                .headers("token", token)
                .headers("app-type", "android")
                .params("eid", eid)
                .params("scode", scode)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<ExAmanzBean>, ExAmanzBean>(new CallBack<ExAmanzBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ExAmanzBean exambean) {
                        // Unchecked cast: listeners registered on this model must expect an
                        // ExAmanzBean.
                        loadSuccess((T) exambean);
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
