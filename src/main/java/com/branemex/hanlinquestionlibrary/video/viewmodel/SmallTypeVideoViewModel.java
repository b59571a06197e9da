package com.branemex.hanlinquestionlibrary.video.viewmodel;

import com.jaldavan.base.model.BasePagingModel;
import com.jaldavan.base.model.IPagingModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.SamllTypeVideoBean;
import com.branemex.hanlinquestionlibrary.video.ISmallTypeView;
import com.branemex.hanlinquestionlibrary.video.model.SmallTypeVideoModel;

/**
 * Paged video list for one small type. Results go to the view given to setISmallTypeView, not to
 * getPageView(), so they are dropped until that setter is called.
 */
public class SmallTypeVideoViewModel extends MvmBaseViewModel<ISmallTypeView, SmallTypeVideoModel> implements IPagingModelListener<SamllTypeVideoBean> {
    private ISmallTypeView iSmallTypeView;
    /**
     * Page size sent with every request; callers pass only the page or unit.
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

    public void getSmallTypevideos(int n,int page,int classNub)
    {
        model.getSmallTypevideos(n,page,pnum,classNub);
    }


    /**
     *
     * @param pUnit 年级
     */
    public void  tryToRefresh(int n,int  pUnit,int classNub)
    {
        model.refresh(n,pUnit,pnum,classNub);
    }
    public void  loadMore(int n,int  pUnit,int classNub)
    {
        model.loadMore(n,pUnit,pnum,classNub);
    }

    @Override
    public void onLoadFinish(BasePagingModel model, SamllTypeVideoBean data, boolean isEmpty, boolean isRefresh) {
        if (iSmallTypeView != null) {
            if (isEmpty) {
                //刷新数据为: 为空
                if (isRefresh) {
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
            iSmallTypeView.showFailure(errorMsg);
            iSmallTypeView.onDataLoadEmpty(errorMsg);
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
