/*
 * Routes the video list model's two kinds of results to IJoincVideoListView. Paged list results
 * arrive through the paging listener, and play-data results through the IHLModelListener methods.
 * Callers choose the first-page or later-page path with tryToRefresh or loadMore, and the isEmpty
 * and isRefresh flags decide which view method runs.
 */
package com.branemex.hanlinquestionlibrary.bridgingclass.viewmodel;

import com.jaldavan.base.model.BasePagingModel;
import com.jaldavan.base.model.IPagingModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.JoincVideoListBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;
import com.branemex.hanlinquestionlibrary.bridgingclass.IJoincVideoListView;
import com.branemex.hanlinquestionlibrary.bridgingclass.model.JoincVideosListModel;
import com.branemex.hanlinquestionlibrary.hlmodel.HLBasePagingModel;
import com.branemex.hanlinquestionlibrary.hlmodel.IHLModelListener;

public class JoincVideosListViewModel extends MvmBaseViewModel<IJoincVideoListView, JoincVideosListModel> implements IPagingModelListener<JoincVideoListBean>, IHLModelListener<VideoPropertyBean> {

    /**
     * Callbacks go to this view, set by setIJoincVideoListView, not to getPageView; until it is
     * set, every result is dropped.
     */
    private IJoincVideoListView iJoincVideoListView;

    @Override
    public void initModel() {
        model = new JoincVideosListModel();
        model.register(this);
    }

    public void setIJoincVideoListView(IJoincVideoListView iJoincVideoListView) {
        this.iJoincVideoListView = iJoincVideoListView;
    }

    /**
     * Calls the model directly, so the page is reported with whatever isRefresh value the last
     * refresh or loadMore left.
     */
    public void getJoincvideos(int sid,int page){
        model.getJoincvideos(sid,page);
    }

    public void tryToRefresh(int sid,int page) {
        model.refresh(sid,page);
    }

    public void loadMore(int sid,int page) {
        model.loadMore(sid,page);
    }
    @Override
    public void onLoadFinish(BasePagingModel model, JoincVideoListBean loadData, boolean isEmpty, boolean isRefresh) {
        if (this.iJoincVideoListView != null) {
            // For example, isEmpty true with isRefresh true shows the empty state, while isEmpty
            // true with isRefresh false calls onLoadMoreEmpty.
            if (isEmpty) {
                if (isRefresh) {
                    this.iJoincVideoListView.showEmpty();
                } else {
                    this.iJoincVideoListView.onLoadMoreEmpty();
                }
            } else {
                this.iJoincVideoListView.onDataLoadFinish(loadData, isRefresh);
            }
        }
    }

    @Override
    public void onLoadFail(BasePagingModel model, String errorMsg, boolean isRefresh) {
        if (this.iJoincVideoListView != null) {
            // A failed first page shows the full failure state, while a failed later page goes to
            // onLoadMoreFailure.
            if (isRefresh) {
                this.iJoincVideoListView.showFailure(errorMsg);
            } else {
                this.iJoincVideoListView.onLoadMoreFailure(errorMsg);
            }
        }
    }


    @Override
    public void detachUi() {
        super.detachUi();
        if (model != null) {
            // Unregisters so that model callbacks stop reaching this view model once the UI is
            // detached.
            model.unRegister(this);
        }
    }



    public void getjoincplayurl(int id){
        model.getjoincplayurl(id);
    }

    @Override
    public void onLoadFinish(HLBasePagingModel basePagingModel, VideoPropertyBean loadData) {
        // Play-data results go to the view's separate hl methods rather than the list methods.
        if (iJoincVideoListView != null) {
            iJoincVideoListView.onDataLoadFinishhl(loadData);
        }
    }

    @Override
    public void onLoadFail(HLBasePagingModel basePagingModel, String errorMsg) {
        if (iJoincVideoListView != null) {
            iJoincVideoListView.onLoadFailhl(errorMsg);
        }
    }
}
