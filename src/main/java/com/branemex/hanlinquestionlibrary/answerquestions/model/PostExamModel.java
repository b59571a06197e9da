/*
 * Submits the answers for an exam by posting eid and ans to api/postexam with the stored token and
 * an android app-type header. ans is passed through as given; ScantronItemFragment sends a JSON
 * object string keyed ans[0], ans[1] and so on. The parsed PostexamBean or the error message goes
 * to the registered listener through loadSuccess or loadFail, and cancel stops the last request.
 */
package com.branemex.hanlinquestionlibrary.answerquestions.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.PostexamBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class PostExamModel<T> extends BaseModel<T> {

    /**
     * Overwritten by each post, so cancel stops only the latest submission.
     */
    private Disposable disposable;

    public void postExamData(String eid,String ans) {
        String token = HLDataBase.getInstance().getToken();
        disposable =  EasyHttp.post("api/postexam")
                .headers("token", token)
                .headers("app-type", "android")
                .params("eid", eid)
                .params("ans",ans)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<PostexamBean>, PostexamBean>(new CallBack<PostexamBean>() {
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
                    public void onSuccess(PostexamBean examBean) {
                        // Unchecked cast: listeners registered on this model must expect a
                        // PostexamBean.
                        loadSuccess((T) examBean);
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
