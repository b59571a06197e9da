/*
 * Requests exam data over HTTP with EasyHttp, sending the stored login token and an android
 * app-type header with each post. getExam sends sid, opid and cpid and hands the ExamBean or the
 * error message to the registered listener through loadSuccess or loadFail. getExam_asy sends eid,
 * opid and cpid to a second endpoint. Each request's Disposable is kept so cancel can stop both.
 */
package com.branemex.hanlinquestionlibrary.answerquestions.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.ExamBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * T is only a cast target: a successful getExam casts the ExamBean to T unchecked, so listeners
 * must expect an ExamBean.
 */
public class ExamModel<T> extends BaseModel<T> {

    /**
     * Each call overwrites its field, so cancel stops only the latest request of each kind.
     */
    private Disposable disposable;
    private Disposable asydisposable;

    public void getExam(String sid, String opid, String cpid) {
        String token = HLDataBase.getInstance().getToken();
        // The proxy's type arguments make the response parse as an ApiResult wrapping an ExamBean,
        // and the callback receives the inner ExamBean.
        disposable = EasyHttp.post("api/getexam")
                .headers("token", token)
                .headers("app-type", "android")
                .params("sid", sid)
                .params("opid", opid)
                .params("cpid", cpid)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<ExamBean>, ExamBean>(new CallBack<ExamBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only the exception's message reaches the listener.
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ExamBean exambean) {
                        loadSuccess((T) exambean);
                    }

                }) {
                });
    }

    /**
     * Sends the request without passing the result to the listener.
     */
    public void getExam_asy(String eid, String opid, String cpid) {
        String token = HLDataBase.getInstance().getToken();
        // Uses the same cache key as getExam, the class's simple name.
        asydisposable = EasyHttp.post("api/getexam_Asy")
                .headers("token", token)
                .headers("app-type", "android")
                .params("eid", eid)
                .params("opid", opid)
                .params("cpid", cpid)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<List<String>>, List<String>>(new CallBack<List<String>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(List<String> exambean) {
                    }

                }) {
                });
    }

    /**
     * Empty, so requests start only through getExam or getExam_asy.
     */
    @Override
    protected void load() {

    }

    @Override
    public void cancel() {
        super.cancel();
        // Both stored requests are cancelled after the base class's own cancel.
        EasyHttp.cancelSubscription(disposable);
        EasyHttp.cancelSubscription(asydisposable);
    }
}
