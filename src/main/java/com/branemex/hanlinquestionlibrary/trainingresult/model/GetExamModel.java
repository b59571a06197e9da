/*
 * Fetches one exam record for the signed-in user. getMyExamData posts the exam id and the stored
 * token to the server, then hands the reply's data to loadSuccess or its error message to
 * loadFail. The request handle is kept so that cancel can stop a call that is still in flight.
 */
package com.branemex.hanlinquestionlibrary.trainingresult.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.MyExamBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class GetExamModel<T> extends BaseModel<T> {

    /**
     * Handle of the most recent request; cancel disposes of it through EasyHttp.
     */
    private Disposable disposable;

    public void getMyExamData(String eid) {
        String token = HLDataBase.getInstance().getToken();

        // CallBackProxy unwraps the ApiResult envelope so the callback receives the MyExamBean
        // itself. The empty braces at the end create an anonymous subclass, which keeps the
        // proxy's generic type arguments readable at runtime.
        disposable = EasyHttp.post("api/getmyexam")
                .headers("token", token)
                .headers("app-type", "android")
                .params("eid", eid)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<MyExamBean>, MyExamBean>(new CallBack<MyExamBean>() {
                    @Override
                    public void onSuccess(MyExamBean myExamBean) {
                        // This cast is unchecked; listeners typed for MyExamBean, such as
                        // GetMyExamViewModel, get the bean as is.
                        loadSuccess((T) myExamBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }
                }) {
                });
    }

    /**
     * Left empty because the request starts only from getMyExamData.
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
