/*
 * Drives the paged document list and the download-address request through one GKDocsListModel,
 * listening as both a paging listener and an HL listener. List outcomes go only to the view set by
 * setIgkDocsListView, with emptiness and the refresh flag choosing the callback. Address outcomes
 * go only to the base page view, and downloads are passed to the model without any callback here.
 */
package com.branemex.hanlinquestionlibrary.gkzt.viewmodel;

import com.jaldavan.base.model.BasePagingModel;
import com.jaldavan.base.model.IPagingModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.DocUrlBean;
import com.branemex.hanlinquestionlibrary.bean.GkDocsBean;
import com.branemex.hanlinquestionlibrary.gkzt.IGKDocsListView;
import com.branemex.hanlinquestionlibrary.gkzt.model.GKDocsListModel;
import com.branemex.hanlinquestionlibrary.hlmodel.HLBasePagingModel;
import com.branemex.hanlinquestionlibrary.hlmodel.IHLModelListener;

public class GKDocsListViewModel extends MvmBaseViewModel<IGKDocsListView, GKDocsListModel>
        implements IPagingModelListener<GkDocsBean>, IHLModelListener<DocUrlBean> {

    private IGKDocsListView igkDocsListView;

    @Override
    public void initModel() {
        model = new GKDocsListModel<>();
        model.register(this);
    }

    public void setIgkDocsListView(IGKDocsListView igkDocsListView) {
        this.igkDocsListView = igkDocsListView;
    }

    /**
     * Sends the list request in whatever mode the model's isRefresh currently holds; tryToRefresh
     * and loadMore set the mode first.
     */
    public void getdoclist(String sid, int ytype, int page) {
        model.getdoclist(sid, ytype, page);
    }

    public void tryToRefresh(String sid, int ytype, int page) {
        model.refreshDocList(sid, ytype, page);
    }

    public void loadMore(String sid, int ytype, int page) {
        model.loadMoreDocList(sid, ytype, page);
    }

    @Override
    public void onLoadFinish(BasePagingModel model, GkDocsBean gkDocsBean, boolean isEmpty, boolean isRefresh) {
        if (igkDocsListView != null) {
            if (isEmpty) {
                if (isRefresh) {
                    igkDocsListView.showEmpty();
                } else {
                    igkDocsListView.onLoadMoreEmpty();
                }
            } else {
                igkDocsListView.onDataLoadFinish(gkDocsBean, isRefresh);
            }
        }
    }

    @Override
    public void onLoadFail(BasePagingModel model, String error, boolean isRefresh) {
        // A failed first page or refresh is shown as a failure; a failed load-more ends the footer.
        if (igkDocsListView != null) {
            if (isRefresh) {
                igkDocsListView.showFailure(error);
            } else {
                igkDocsListView.onLoadMoreFailure(error);
            }
        }

    }

    @Override
    public void detachUi() {
        // Unregistering stops model callbacks from reaching this view model after the UI is gone.
        super.detachUi();
        if (model != null) {
            model.unRegister(this);
        }
    }

    public void getDocurl(int id) {
        model.getDocurl(id);
    }


    @Override
    public void onLoadFinish(HLBasePagingModel model, DocUrlBean docUrlBean) {
        if (getPageView() != null) {
            getPageView().onDataLoadFinishhl(docUrlBean);
        }
    }

    @Override
    public void onLoadFail(HLBasePagingModel model, String error) {
        if (getPageView() != null) {
            getPageView().onLoadFailhl(error);
        }
    }

    public void downlaodFile(String url, String saveName, String savePath) {
        model.downlaodFile(url, saveName, savePath);
    }
}
