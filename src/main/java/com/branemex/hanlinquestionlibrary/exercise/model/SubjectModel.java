/*
 * Fetches the subject list from the api/getsubz endpoint, sending the token from HLDataBase, and
 * passes the parsed SubjectSortBean to BaseModel's loadSuccess or the error message to loadFail.
 * getsubz keeps the request's Disposable so that cancel can hand it to EasyHttp and drop a request
 * still in flight. load is empty, so callers start the fetch by calling getsubz directly.
 */
package com.branemex.hanlinquestionlibrary.exercise.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.SubjectSortBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class SubjectModel<T> extends BaseModel<T> {
    /**
     * Subscription of the latest getsubz call; null until the first call, and overwritten by each
     * later one.
     */
    private Disposable disposable;
    @Override
    protected void load() {
    }

    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
    }

    public void getsubz(){
        String token = HLDataBase.getInstance().getToken();
        // The cache key is the class's simple name, so every SubjectModel instance shares one
        // cache entry.
        disposable = EasyHttp.post("api/getsubz")
                .headers("token", token)
                .headers("app-type","android")
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<SubjectSortBean>, SubjectSortBean>(new SimpleCallBack<SubjectSortBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(SubjectSortBean t) {
                        // Unchecked cast; nothing here checks that T is SubjectSortBean.
                        loadSuccess((T)t);
                    }
                }){});
    }
}
