/*
 * Connects the news-list view to NewsModel and turns each paged result into exactly one view call,
 * chosen by two flags. An empty result shows the empty state on a refresh, and the no-more-data
 * footer on load more. A non-empty result passes the data and the refresh flag, so the view can
 * replace its list or append to it. initModel must run before getNews, tryToRefresh or loadMore,
 * since all three use model.
 */
package com.branemex.hanlinquestionlibrary.notice.viewmodel;

import com.jaldavan.base.model.BasePagingModel;
import com.jaldavan.base.model.IPagingModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.NewsBean;
import com.branemex.hanlinquestionlibrary.notice.IINewsView;
import com.branemex.hanlinquestionlibrary.notice.model.NewsModel;

public class NewsViewModel extends MvmBaseViewModel<IINewsView, NewsModel> implements IPagingModelListener<NewsBean> {


    @Override
    public void initModel() {
        model = new NewsModel<>();
        model.register(this);
    }

    public void getNews(int p) {
        // Leaves the model's refresh flag as the last refresh or loadMore set it, so this result
        // is handled as that earlier call's kind.
        model.getNews(p);
    }

    public void tryToRefresh(int p) {
        model.refresh(p);
    }

    public void loadMore(int p) {
        model.loadMore(p);
    }

    @Override
    public void onLoadFinish(BasePagingModel basePagingModel, NewsBean data, boolean isEmpty, boolean isRefresh) {
        if (getPageView()!=null){
            // Example: isEmpty true with isRefresh false calls onLoadMoreEmpty; isEmpty false
            // calls onDataLoadFinish whatever the flag is.
            if (isEmpty){
                if (isRefresh){
                    getPageView().showEmpty();
                }else {
                    getPageView().onLoadMoreEmpty();
                }
            }else {
                getPageView().onDataLoadFinish(data, isRefresh);
            }
        }
    }

    @Override
    public void onLoadFail(BasePagingModel basePagingModel, String message, boolean isRefresh) {
        if (getPageView()!=null){
            // A failed first page or refresh goes to onDataLoadFail, a failed load-more to
            // onLoadMoreFailure.
            if (isRefresh) {
                getPageView().onDataLoadFail(message);
            } else {
                getPageView().onLoadMoreFailure(message);
            }
        }
    }
}
