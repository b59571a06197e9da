/*
 * Connects FmListModel to an IFMListView page: it creates the model and registers with it,
 * forwards page requests, and turns each paging callback into one view call chosen by the empty
 * and refresh flags. Callbacks are dropped whenever getPageView returns null.
 */
package com.branemex.hanlinquestionlibrary.mentality.viewmodel;

import com.jaldavan.base.model.BasePagingModel;
import com.jaldavan.base.model.IPagingModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.FmListBean;
import com.branemex.hanlinquestionlibrary.mentality.IFMListView;
import com.branemex.hanlinquestionlibrary.mentality.model.FmListModel;

public class FMListViewModel extends MvmBaseViewModel<IFMListView ,FmListModel> implements IPagingModelListener<FmListBean> {


    @Override
    public void initModel() {
        // initModel must run before any request method, since they all use model.
        model = new FmListModel<>();
        model.register(this);
    }

    public void getfmlist(int page){
        // Sends the request with whatever isRefresh the model last had, unlike tryToRefresh and
        // loadMore, which set it first.
        model.getfmlist(page);
    }

    public void tryToRefresh(int page) {
        model.refresh(page);
    }

    public void loadMore(int page) {
        model.loadMore(page);
    }

    @Override
    public void onLoadFinish(BasePagingModel model, FmListBean dataBean, boolean isEmpty, boolean isRefresh) {
        if(getPageView()!=null){
            // An empty refresh shows the empty page and an empty load-more ends the footer. Any
            // non-empty result goes to onDataLoadFinish with the refresh flag, so the view can
            // tell the two modes apart.
            if(isEmpty){
                if(isRefresh){
                    getPageView().showEmpty();
                }else{
                    getPageView().onLoadMoreEmpty();
                }
            }else{
                getPageView().onDataLoadFinish(dataBean,isRefresh);
            }
        }
    }

    @Override
    public void onLoadFail(BasePagingModel model, String msg, boolean isRefresh) {
        // A failed first page or refresh is shown as a failure; a failed load-more ends the footer.
        if(getPageView()!=null){
            if(isRefresh){
                getPageView().showFailure(msg);
            }else{
                getPageView().onLoadMoreFailure(msg);
            }
        }
    }
}
