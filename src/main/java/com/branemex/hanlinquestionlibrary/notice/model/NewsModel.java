/*
 * Loads pages of the news list and reports each page to the paging listener, together with whether
 * it was empty and whether it was a refresh. refresh and loadMore set the inherited isRefresh flag
 * and then call getNews. getNews copies that flag into a local before sending, so the callback
 * reports the mode the request was sent with. A page counts as empty when its news list is null or
 * has no items.
 */
package com.branemex.hanlinquestionlibrary.notice.model;

import com.branemex.hanlinquestionlibrary.bean.NewsBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.hlmodel.HLVimgBasePagingModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

public class NewsModel<T> extends HLVimgBasePagingModel<T> {
    private Disposable disposable;


    @Override
    protected void load() {

    }

    /**
     * p is the page number, sent as a string. isRefresh is not set here; the request reports
     * whatever refresh or loadMore last set before it.
     */
    public void getNews(int p) {
        String token = HLDataBase.getInstance().getToken();
        // Copied because the callback runs later, and by then a newer refresh or loadMore call may
        // have changed isRefresh.
        final boolean refresh = isRefresh;
        PostRequest request = EasyHttp.post("api/news")
                .headers("token",token)
                .headers("app-type","android")
                .params("p",String.valueOf(p))
                .cacheKey(this.getClass().getSimpleName());
        disposable = request.execute(new CallBackProxy<ApiResult<NewsBean>, NewsBean>(new CallBack<NewsBean>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException e) {
                loadFail(e.getMessage(), refresh);
            }

            @Override
            public void onSuccess(NewsBean newsBean) {
                // Example: a newslist that is null or has size 0 gives isEmpty true, and the
                // refresh flag then decides between the empty state and no-more-data in
                // NewsViewModel.
                loadSuccess((T) newsBean,(newsBean.getNewslist()==null || newsBean.getNewslist().size()==0), refresh);
            }
        }) {
        });
    }

    public void loadMore(int page) {
        // Must be set before the request, because the request reads isRefresh when it is sent.
        isRefresh = false;
        getNews(page);
    }

    public void refresh(int p) {
        // A true flag makes NewsViewModel have the view replace its list on success, or show the
        // empty state when the page is empty.
        isRefresh = true;
        getNews(p);
    }

    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
    }
}
