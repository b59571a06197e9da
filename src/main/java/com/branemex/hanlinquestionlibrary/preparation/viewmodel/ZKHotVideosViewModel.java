/*
 * Connects an XKHotvideosModel to an IZKHotVideosView: getZKHotVideos passes the sid to the model,
 * and the onLoadFinish and onLoadFail callbacks are turned into view calls. The view lives in its
 * own field, set through setIzkHotVideosView, and results that arrive while that field is null are
 * ignored.
 */
package com.branemex.hanlinquestionlibrary.preparation.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.ZKHotVideosBean;
import com.branemex.hanlinquestionlibrary.preparation.IZKHotVideosView;
import com.branemex.hanlinquestionlibrary.preparation.model.XKHotvideosModel;

public class ZKHotVideosViewModel extends MvmBaseViewModel<IZKHotVideosView, XKHotvideosModel> implements IModelListener<ZKHotVideosBean> {

    private IZKHotVideosView izkHotVideosView;

    @Override
    public void initModel() {
        model = new XKHotvideosModel();
        model.register(this);
    }

    public void setIzkHotVideosView(IZKHotVideosView izkHotVideosView) {
        this.izkHotVideosView = izkHotVideosView;
    }

    public void getZKHotVideos(int sid) {
        model.getZKHotVideos(sid);
    }

    @Override
    public void onLoadFinish(BaseModel model, ZKHotVideosBean zkHotVideosBean) {
        if (izkHotVideosView == null) return;
        // A null bean is treated as no data and shows the empty state.
        if (zkHotVideosBean != null){
            izkHotVideosView.onDataLoadFinish(zkHotVideosBean);
        }else {
            izkHotVideosView.showEmpty();
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String message) {
        if (izkHotVideosView == null) return;
        izkHotVideosView.showFailure(message);
    }
}
