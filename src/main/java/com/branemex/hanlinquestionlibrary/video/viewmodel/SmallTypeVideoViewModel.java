/*
 * Forwards small-type video page requests to SmallTypeVideoModel, adding the fixed page size to
 * each call, and turns the model's paging callbacks into calls on the view set through
 * setISmallTypeView. initModel must run before any request, because it creates the model and
 * registers this object as its listener, and detachUi unregisters it. Results go only to that
 * separately stored view, not to the base class page view.
 */
package com.branemex.hanlinquestionlibrary.video.viewmodel;

import com.jaldavan.base.model.BasePagingModel;
import com.jaldavan.base.model.IPagingModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.SamllTypeVideoBean;
import com.branemex.hanlinquestionlibrary.video.ISmallTypeView;
import com.branemex.hanlinquestionlibrary.video.model.SmallTypeVideoModel;

public class SmallTypeVideoViewModel extends MvmBaseViewModel<ISmallTypeView, SmallTypeVideoModel> implements IPagingModelListener<SamllTypeVideoBean> {
    private ISmallTypeView iSmallTypeView;
    /**
     * Page size sent with every request; callers pass only the page.
     */
    private int pnum =10;
    private int classNub =  0;

    @Override
    public void initModel() {
        model = new SmallTypeVideoModel();
        model.register(this);
    }

    public void setISmallTypeView(ISmallTypeView iSmallTypeView) {
        this.iSmallTypeView = iSmallTypeView;
    }

    /**
     * A plain fetch that is not marked as a refresh or a load-more; the classNub argument, not the
     * field of the same name, is what reaches the model.
     */
    public void getSmallTypevideos(int suid,int page,int classNub)
    {
        model.getSmallTypevideos(suid,page,pnum,classNub);
    }


    /**
     *
     * @param page 页码
     */
    public void  tryToRefresh(int suid,int  page,int classNub)
    {
        model.refresh(suid,page,pnum,classNub);
    }
    public void  loadMore(int suid,int  page,int classNub)
    {
        model.loadMore(suid,page,pnum,classNub);
    }

    @Override
    public void onLoadFinish(BasePagingModel model, SamllTypeVideoBean data, boolean isEmpty, boolean isRefresh) {
        // Results that arrive before setISmallTypeView is called are dropped.
        if (iSmallTypeView != null) {
            if (isEmpty) {
                //刷新数据为: 为空
                if (isRefresh) {
                    // An empty refresh switches to the empty state and also reports a fixed
                    // no-data message, while an empty load-more only signals that there are no
                    // further pages.
                    iSmallTypeView.showEmpty();
                    iSmallTypeView.onDataLoadEmpty("暂无数据");
                } else {
                    //加载更多数据为:为空
                    iSmallTypeView.onLoadMoreEmpty();
                }
            } else {
                iSmallTypeView.onDataLoadFinish(data, isRefresh);
            }
        }
    }

    @Override
    public void onLoadFail(BasePagingModel model, String errorMsg, boolean isRefresh) {
        if (iSmallTypeView != null) {
            // The error text is sent twice, as the failure state and as the empty-data message,
            // and isRefresh does not change this.
            iSmallTypeView.showFailure(errorMsg);
            iSmallTypeView.onDataLoadEmpty(errorMsg);
        }
    }

    @Override
    public void detachUi() {
        super.detachUi();
        // Unregistering stops the model from calling back into this view model once the UI is
        // detached.
        if (model != null) {
            model.unRegister(this);
        }
    }
}
