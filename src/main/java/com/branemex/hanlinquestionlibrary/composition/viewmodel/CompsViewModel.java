/*
 * Connects a composition list screen to CompsListModel. List requests (first load, refresh and
 * load more) and the composition-type menu request are forwarded to the model. The model's answers
 * come back through two pairs of onLoadFinish/onLoadFail callbacks, which pass them on to the page
 * view. The view-model registers with the model in initModel and unregisters in detachUi, and
 * every callback first checks that a page view is still attached.
 */
package com.branemex.hanlinquestionlibrary.composition.viewmodel;

import com.jaldavan.base.model.BasePagingModel;
import com.jaldavan.base.model.IPagingModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.CompsDataBean;
import com.branemex.hanlinquestionlibrary.bean.CompsntypeBean;
import com.branemex.hanlinquestionlibrary.composition.CompsListView;
import com.branemex.hanlinquestionlibrary.composition.model.CompsListModel;
import com.branemex.hanlinquestionlibrary.hlmodel.HLBasePagingModel;
import com.branemex.hanlinquestionlibrary.hlmodel.IHLModelListener;

public class CompsViewModel extends MvmBaseViewModel<CompsListView, CompsListModel> implements IPagingModelListener<CompsDataBean>, IHLModelListener<CompsntypeBean> {


    private CompsListView compsListView;

    /**
     * 初始化  model
     */
    @Override
    public void initModel() {
        model = new CompsListModel();
        // Registration is what routes the model's results into the callbacks below; detachUi
        // undoes it.
        model.register(this);
    }

    public void setCompsListView(CompsListView compsListView) {
        this.compsListView = compsListView;
    }

    /**
     * 获作文列表
     */
    public void getcompsnlist(String ytype, String mclass, String grade, int page) {
        // The three list entry points pass the same four filters and differ only in which model
        // method runs; the isRefresh flag of the later callback tells a first load or refresh
        // apart from a further page.
        model.getcompsnlist(ytype,mclass,grade,page);
    }

    public void tryToRefresh(String ytype, String mclass, String grade, int page) {
        model.refresh(ytype,mclass,grade,page);
    }

    public void loadMore(String ytype, String mclass, String grade, int page) {
        model.loadMore(ytype,mclass,grade,page);
    }

    /**
     * 加载成功  回调处理
     *
     * @param model
     * @param dataBean
     * @param isEmpty
     * @param isRefresh
     */
    @Override
    public void onLoadFinish(BasePagingModel model, CompsDataBean dataBean, boolean isEmpty, boolean isRefresh) {
        if (getPageView() != null) {
            // An empty result on refresh means the list has nothing to show, while an empty
            // load-more only means there are no further pages, so the existing list is kept.
            if (isEmpty) {
                if (isRefresh) {
                    getPageView().showEmpty();
                } else {
                    getPageView().onLoadMoreEmpty();
                }
            } else {
                getPageView().onDataLoadFinish(dataBean, isRefresh);

            }
        }
    }

    /**
     * 加载失败  回调处理
     *
     * @param model
     * @param msg
     * @param isRefresh
     */
    @Override
    public void onLoadFail(BasePagingModel model, String msg, boolean isRefresh) {
        if (getPageView() != null) {
            // A failed first page or refresh is shown as a failure; a failed load-more ends the
            // footer and keeps the list.
            if (isRefresh) {
                getPageView().showFailure(msg);
            } else {
                getPageView().onLoadMoreFailure(msg);
            }
        }
    }

    /**
     * 释放model
     */
    @Override
    public void detachUi() {
        super.detachUi();
        // Guards against detachUi running before initModel has created the model.
        if (model != null) {
            model.unRegister(this);
        }
    }

    /**
     *获作文类型-目录
     */
    public void getcompsntype() {
        model.getcompsntype();
    }
    /**
     *加载下拉菜单
     * @param model
     * @param dataBean
     */
    @Override
    public void onLoadFinish(HLBasePagingModel model, CompsntypeBean dataBean) {
        // This overload is chosen by its HLBasePagingModel parameter type and carries the
        // type-menu data requested by getcompsntype, not list pages.
        if (getPageView() != null) {
            getPageView().onDataLoadFinishhl(dataBean);
        }
    }
    @Override
    public void onLoadFail(HLBasePagingModel model, String msg) {
        if (getPageView() != null) {
            getPageView().onLoadFailhl(msg);
        }
    }
}
