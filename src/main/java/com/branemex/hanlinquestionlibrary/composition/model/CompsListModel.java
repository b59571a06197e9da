/*
 * Loads compositions page by page from api/getcompsnlist and the list of composition types from
 * api/getcompsntype, each with the stored token and an android app-type header. refresh and
 * loadMore set the inherited isRefresh flag and then send the list request. That request's result
 * goes to the paging loadSuccess or loadFail together with the flag. The type request reports
 * through the plain loadSuccess and loadFail, and cancel stops both kinds of request.
 */
package com.branemex.hanlinquestionlibrary.composition.model;

import com.branemex.hanlinquestionlibrary.bean.CompsDataBean;
import com.branemex.hanlinquestionlibrary.bean.CompsntypeBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.hlmodel.HLVimgBasePagingModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class CompsListModel<T> extends HLVimgBasePagingModel<T> {
    private       Disposable disposable;
    private       Disposable mdisposable;
    /**
     * Fixed page size, sent with each list request as pnum alongside the page number p.
     */
    private       int        pnum = 20;
    private       String     TAG  = CompsListModel.class.getSimpleName();

    /**
     * Call refresh() or loadMore() rather than this method, because the callback reports the
     * isRefresh set before the request.
     */
    public void getcompsnlist(String ytype, String classId, String grade, int pageNo) {
        String token = HLDataBase.getInstance().getToken();
        // Copied to a final local so that a refresh or loadMore issued while this request is
        // pending cannot change the flag this response reports.
        final boolean refresh = isRefresh;
        disposable = EasyHttp.post("api/getcompsnlist")
                .headers("token", token)
                .headers("app-type", "android")
                .params("p", String.valueOf(pageNo))
                .params("pnum", String.valueOf(pnum))
                .params("class", classId)
                .params("grade", grade)
                .params("ytype", String.valueOf(ytype))
                .cacheKey(getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<CompsDataBean>, CompsDataBean>(new SimpleCallBack<CompsDataBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), refresh);
                    }

                    @Override
                    public void onSuccess(CompsDataBean response) {
                        // The empty flag is true when plist is null or has no entries, e.g. a last
                        // page that returns zero items.
                        loadSuccess((T) response, response.getPlist() == null || response.getPlist().size() == 0, refresh);
                    }
                }) {
                });
    }

    public void loadMore(String ytype, String classId, String grade, int pageNo) {
        isRefresh = false;
        getcompsnlist(ytype, classId, grade, pageNo);
    }

    @Override
    protected void load() {

    }

    public void refresh(String ytype, String classId, String grade, int pageNo) {
        isRefresh = true;
        getcompsnlist(ytype, classId, grade, pageNo);
    }

    public void getcompsntype() {
        String token = HLDataBase.getInstance().getToken();
        // Uses the same cache key as the list request: the class's simple name.
        mdisposable = EasyHttp.post("api/getcompsntype")
                .headers("token", token)
                .headers("app-type", "android")
                .cacheKey(getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<CompsntypeBean>, CompsntypeBean>(new SimpleCallBack<CompsntypeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(CompsntypeBean response) {
                        loadSuccess((T) response);
                    }
                }) {
                });
    }

    @Override
    public void cancel() {
        super.cancel();
        // Each field holds only the subscription of the latest call, so this stops at most one
        // list request and one type request.
        EasyHttp.cancelSubscription(disposable);
        EasyHttp.cancelSubscription(mdisposable);
    }
}
