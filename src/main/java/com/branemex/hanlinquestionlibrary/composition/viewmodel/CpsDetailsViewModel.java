/*
 * Fetches one composition's details by id through CpsDetailsModel and hands the result or the
 * failure message to the attached ICpsDetailsView. Registering in initModel is what makes those
 * callbacks arrive, and both callbacks do nothing once no page view is attached.
 */
package com.branemex.hanlinquestionlibrary.composition.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.CpsDetailsBean;
import com.branemex.hanlinquestionlibrary.composition.ICpsDetailsView;
import com.branemex.hanlinquestionlibrary.composition.model.CpsDetailsModel;

public class CpsDetailsViewModel extends MvmBaseViewModel<ICpsDetailsView, CpsDetailsModel> implements IModelListener<CpsDetailsBean> {




    /**
     * 初始化  model
     */
    @Override
    public void initModel() {
        model = new CpsDetailsModel();
        model.register(this);
    }


    /**
     *作文详情
     */
    public void getcompsnurl(String id) {
        // The result comes back through onLoadFinish or onLoadFail below, not as a return value.
        model.getcompsnurl(id);
    }
    /**
     * 加载成功  回调处理
     * @param model
     * @param dataBean
     */
    @Override
    public void onLoadFinish(BaseModel model, CpsDetailsBean dataBean) {
        if (getPageView() != null) {
            getPageView().onDataLoadFinishhl(dataBean);
        }
    }
    /**
     * 加载失败  回调处理
     *
     * @param model
     * @param msg
     */
    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (getPageView() != null) {
            getPageView().onLoadFailhl(msg);
        }
    }
}
