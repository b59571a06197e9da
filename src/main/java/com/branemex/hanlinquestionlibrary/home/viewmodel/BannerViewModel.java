/*
 * Loads banner data for the home page: initModel creates a BannerModel and registers this object
 * as its listener, and getBannerData passes the request on. The model's finish or fail callback is
 * relayed to the attached page view and to the separately set banner view, whichever is non-null.
 * initModel must run before getBannerData, because model is only assigned there.
 */
package com.branemex.hanlinquestionlibrary.home.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.BannerBean;
import com.branemex.hanlinquestionlibrary.home.IBannerView;
import com.branemex.hanlinquestionlibrary.home.model.BannerModel;

/**
 * 首页-banner
 */
public class BannerViewModel extends MvmBaseViewModel<IBannerView, BannerModel>implements IModelListener<BannerBean> {

    /**
     * Second receiver of results, set through setiBannerView; it stays null, and is skipped, until
     * then.
     */
    private IBannerView iBannerView;
    @Override
    public void initModel() {
        model = new BannerModel<>();
        model.register(this);
    }

    public void setiBannerView(IBannerView iBannerView) {
        this.iBannerView = iBannerView;
    }

    public void getBannerData(String ct){
        model.getBannerData(ct);
    }

    @Override
    public void onLoadFinish(BaseModel baseModel, BannerBean bannerBean) {
        if (getPageView() != null){
            getPageView().onDataLoadFinishhl(bannerBean);
        }
        if (iBannerView != null){
            iBannerView.onDataLoadFinishhl(bannerBean);
        }
    }

    @Override
    public void onLoadFail(BaseModel baseModel, String s) {
        if (getPageView() != null){
            getPageView().onLoadFailhl(s);
        }
        if (iBannerView != null){
            iBannerView.onLoadFailhl(s);
        }
    }
}
