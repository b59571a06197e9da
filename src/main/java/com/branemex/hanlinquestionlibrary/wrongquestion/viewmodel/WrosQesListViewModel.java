/*
 * Links an IWrosQuesListView to a WrosQesListModel: tryToRefresh and loadMore choose the mode on
 * the model. The paging callbacks pick the view call from the isEmpty and isRefresh flags the
 * model reports. detachUi unregisters this object from the model so it is no longer the model's
 * listener.
 */
package com.branemex.hanlinquestionlibrary.wrongquestion.viewmodel;

import com.jaldavan.base.model.BasePagingModel;
import com.jaldavan.base.model.IPagingModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.WrosQusListBean;
import com.branemex.hanlinquestionlibrary.wrongquestion.IWrosQuesListView;
import com.branemex.hanlinquestionlibrary.wrongquestion.model.WrosQesListModel;

/**
 * 错题列表viewmodel
 * */
public class WrosQesListViewModel extends MvmBaseViewModel<IWrosQuesListView, WrosQesListModel>
        implements IPagingModelListener<WrosQusListBean> {

    @Override
    public void initModel() {
        model = new WrosQesListModel();
        model.register(this);
    }

    /**
     * Calls the model without setting the mode, so the request reuses whatever isRefresh the last
     * refresh or loadMore left.
     */
    public void getWrongquslist(int sid,int p) {
        model.getWrongquslist(sid,p);
    }

    public void tryToRefresh(int sid, int p) {
        model.refresh(sid, p);
    }

    public void loadMore(int sid, int p){
        model.loadMore(sid, p);
    }


    @Override
    public void onLoadFinish(BasePagingModel model, WrosQusListBean data, boolean isEmpty, boolean isRefresh) {
        if (getPageView() != null) {
            // For example, an empty refresh shows the empty page and an empty load-more calls
            // onLoadMoreEmpty. Non-empty data goes to onDataLoadFinish with isRefresh passed as
            // its second argument.
            if (isEmpty) {
                if(isRefresh){
                    getPageView().showEmpty();
                }else{
                    getPageView().onLoadMoreEmpty();
                }
            } else {
                if(isRefresh){
                    getPageView().onDataLoadFinish(data, true);
                }else{
                    getPageView().onDataLoadFinish(data, false);
                }
            }
        }
    }

    @Override
    public void onLoadFail(BasePagingModel model, String message, boolean isRefresh) {
        // A failed first page or refresh shows the failure; a failed load-more ends the footer.
        if (getPageView() != null) {
            if (isRefresh) {
                getPageView().showFailure(message);
            } else {
                getPageView().onLoadMoreFailure(message);
            }
        }
    }

    @Override
    public void detachUi() {
        super.detachUi();
        if (model != null) {
            model.unRegister(this);
        }
    }

}
