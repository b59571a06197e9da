/*
 * Wires the view to the HotVideoListModel list that is fetched by page alone, with no tid, in the
 * same way HotVideoListViewModel wires the tid list. tryToRefresh and loadMore use the model's
 * page-only overloads, which set the refresh flag before fetching. The paging callbacks map empty
 * and failed results to full-screen or load-more view states. getusvideo shares the same model,
 * and its result arrives through the HLBasePagingModel overloads at the end of the class.
 */
package com.branemex.hanlinquestionlibrary.preparation.viewmodel;

import com.jaldavan.base.model.BasePagingModel;
import com.jaldavan.base.model.IPagingModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.HotVideoListBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;
import com.branemex.hanlinquestionlibrary.hlmodel.HLBasePagingModel;
import com.branemex.hanlinquestionlibrary.hlmodel.IHLModelListener;
import com.branemex.hanlinquestionlibrary.preparation.IHotVideoListView;
import com.branemex.hanlinquestionlibrary.preparation.model.HotVideoListModel;

public class YGLVideoListViewModel extends MvmBaseViewModel<IHotVideoListView, HotVideoListModel> implements IPagingModelListener<HotVideoListBean>, IHLModelListener<VideoPropertyBean> {
    @Override
    public void initModel() {
        model = new HotVideoListModel();
        model.register(this);
    }

    public void getYGLHotVideos(int page) {
        // Sends the request with isRefresh left as it was, so the result is reported with the flag
        // from the previous refresh or loadMore.
        model.getYGLHotVideos(page);
    }

    public void tryToRefresh(int page) {
        model.refresh(page);
    }

    public void loadMore(int page) {
        model.loadMore(page);
    }

    @Override
    public void onLoadFinish(BasePagingModel model, HotVideoListBean hotVideoListBean, boolean isEmpty, boolean isRefresh) {
        if (getPageView() == null) return;
        // For example, a refresh of page 1 that returns no entries calls showEmpty, while a
        // loadMore for page 4 with no entries calls onLoadMoreEmpty.
        if (isEmpty) {
            if (isRefresh) {
                getPageView().showEmpty();
            } else {
                getPageView().onLoadMoreEmpty();
            }
        } else {
            getPageView().onDataLoadFinish(hotVideoListBean, isRefresh);
        }
    }

    @Override
    public void onLoadFail(BasePagingModel model, String message, boolean isRefresh) {
        if (getPageView() == null) return;
        // A failed first page or refresh shows the failure over the list, as in
        // HotVideoListViewModel; a failed load-more ends the footer.
        if (isRefresh) {
            getPageView().showFailure(message);
        } else {
            getPageView().onLoadMoreFailure(message);
        }
    }


    @Override
    public void detachUi() {
        super.detachUi();
        if (model != null) {
            // Guards against detachUi being called before initModel has assigned the model.
            model.unRegister(this);
        }
    }

    public void getusvideo(int id) {
        model.getusvideo(id);
    }

    @Override
    public void onLoadFinish(HLBasePagingModel model, VideoPropertyBean videoPropertyBean) {
        // A missing page view means the property result is discarded.
        if (getPageView() == null) return;
        getPageView().onDataLoadFinishhl(videoPropertyBean);
    }

    @Override
    public void onLoadFail(HLBasePagingModel model, String message) {
        if (getPageView() == null) return;
        getPageView().onLoadFailhl(message);
    }
}
