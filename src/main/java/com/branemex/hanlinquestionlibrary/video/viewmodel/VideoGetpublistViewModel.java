/*
 * Loads a GetTextbookBean for a subject id through GetpublistModel and passes the outcome to the
 * view stored by setiGetpublistView. initModel creates the model and registers this object, so it
 * must run before getPublist.
 */
package com.branemex.hanlinquestionlibrary.video.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.GetTextbookBean;
import com.branemex.hanlinquestionlibrary.teachingmaterial.IGetpublistView;
import com.branemex.hanlinquestionlibrary.teachingmaterial.model.GetpublistModel;

public class VideoGetpublistViewModel extends MvmBaseViewModel<IGetpublistView, GetpublistModel> implements IModelListener<GetTextbookBean> {
    private IGetpublistView iGetpublistView;
    @Override
    public void initModel() {
        model = new GetpublistModel();
        model.register(this);
    }

    public void setiGetpublistView(IGetpublistView iGetpublistView) {
        this.iGetpublistView = iGetpublistView;
    }

    public void getPublist(int subjectId)
    {
        // The model takes the subject id as a string, so 12 is sent as "12".
        model.getPublist(String.valueOf(subjectId));
    }

    @Override
    public void onLoadFinish(BaseModel model, GetTextbookBean data) {
        // A null result is treated as empty rather than as a failure, and neither branch runs when
        // no view has been set.
        if (null != data) {
            if (iGetpublistView != null)
                iGetpublistView.onDataLoadFinish(data);
        } else {
            if (iGetpublistView != null)
                iGetpublistView.showEmpty();
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        // Failures have no empty or load-more handling here; only the failure state is shown.
        if (iGetpublistView != null)
            iGetpublistView.showFailure(errorMsg);
    }
}
