/*
 * Requests the knowledge-point chapters for a subject id from "api/getopnlist", sending the stored
 * token and an android app-type header. The unwrapped KnowledgeBean goes to loadSuccess, and a
 * failure goes to loadFail as its message. Since load does nothing, getopnlist is the only entry
 * point; cancel runs the base cancel and then disposes the request.
 */
package com.branemex.hanlinquestionlibrary.teachingmaterial.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.KnowledgeBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class KnowledgeChapterModel<T> extends BaseModel<T> {
    /**
     * Replaced on every getopnlist call, so only the newest request can be cancelled.
     */
    private Disposable disposable;

    public void getopnlist(String id) {
        String token = HLDataBase.getInstance().getToken();
        disposable = EasyHttp.post("api/getopnlist").headers("token", token).headers("app-type", "android")
                .params("sid", id).cacheKey(getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<KnowledgeBean>, KnowledgeBean>(new SimpleCallBack<KnowledgeBean>() {

                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(KnowledgeBean knowledgeBean) {
                        // The bean is cast to T unchecked; TextBookFragment's path expects it as a
                        // KnowledgeBean.
                        loadSuccess((T) knowledgeBean);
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
