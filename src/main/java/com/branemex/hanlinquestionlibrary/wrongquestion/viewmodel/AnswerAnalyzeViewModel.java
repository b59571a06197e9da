/*
 * Links a view implementing IAnswerAnalyzeView to an AnswerAnalyzeModel. initModel creates the
 * model and registers this object as its listener, getQanalyze forwards the id, and the listener
 * callbacks turn the result into view calls. initModel must run before getQanalyze, since model is
 * only set there.
 */
package com.branemex.hanlinquestionlibrary.wrongquestion.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.AnsAnalyzeBean;
import com.branemex.hanlinquestionlibrary.wrongquestion.IAnswerAnalyzeView;
import com.branemex.hanlinquestionlibrary.wrongquestion.model.AnswerAnalyzeModel;

public class AnswerAnalyzeViewModel extends MvmBaseViewModel<IAnswerAnalyzeView, AnswerAnalyzeModel>
        implements IModelListener<AnsAnalyzeBean> {

    @Override
    public void initModel() {
        model = new AnswerAnalyzeModel();
        model.register(this);
    }

    public void getQanalyze(int queid) {
        model.getQanalyze(queid);
    }




    @Override
    public void onLoadFinish(BaseModel model, AnsAnalyzeBean data) {
        // With no attached page view the result is dropped; a null bean shows the empty state
        // instead of data.
        if (getPageView() != null) {
            if (data != null ) {
                getPageView().onDataLoadFinish(data);
            } else {
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String message) {
        if (getPageView() != null) {
            getPageView().showFailure(message);
        }
    }
}
