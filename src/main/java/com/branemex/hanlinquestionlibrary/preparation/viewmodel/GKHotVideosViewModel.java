/*
 * Connects a GKHotvideosModel to an IGKHotVideosView: getGKHotVideos forwards the sid to the
 * model, and the onLoadFinish and onLoadFail callbacks are turned into view calls. The view is
 * taken from its own field rather than from getPageView, so setIGKHotVideosView has to be called
 * before results arrive, or they are dropped.
 */
package com.branemex.hanlinquestionlibrary.preparation.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.ZKHotVideosBean;
import com.branemex.hanlinquestionlibrary.preparation.IGKHotVideosView;
import com.branemex.hanlinquestionlibrary.preparation.model.GKHotvideosModel;

public class GKHotVideosViewModel extends MvmBaseViewModel<IGKHotVideosView, GKHotvideosModel> implements IModelListener<ZKHotVideosBean> {

    private IGKHotVideosView igkHotVideosView;

    @Override
    public void initModel() {
        model = new GKHotvideosModel();
        model.register(this);
    }

    public void setIGKHotVideosView(IGKHotVideosView igkHotVideosView) {
        this.igkHotVideosView = igkHotVideosView;
    }

    public void getGKHotVideos(int sid) {
        model.getGKHotVideos(sid);
    }

    @Override
    public void onLoadFinish(BaseModel model, ZKHotVideosBean zkHotVideosBean) {
        if (igkHotVideosView == null) return;
        // A null bean shows the empty state instead of passing null to onDataLoadFinishGK.
        if (zkHotVideosBean != null){
            igkHotVideosView.onDataLoadFinishGK(zkHotVideosBean);
        }else {
            igkHotVideosView.showEmpty();
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String message) {
        if (igkHotVideosView == null) return;
        igkHotVideosView.showFailure(message);
    }
}
