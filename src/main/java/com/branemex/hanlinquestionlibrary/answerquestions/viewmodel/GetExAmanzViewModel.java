/*
 * Connects GetExAmanzModel to a view passed in through setIGetExAmanzView, not to the base class's
 * page view. initModel must run before getMyExamData, since it creates the model and registers
 * this object as its listener. A loaded ExAmanzBean goes to onDataLoadFinish, a null result to
 * showEmpty, and an error to onDataLoadFail.
 */
package com.branemex.hanlinquestionlibrary.answerquestions.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.answerquestions.IGetExAmanzView;
import com.branemex.hanlinquestionlibrary.answerquestions.model.GetExAmanzModel;
import com.branemex.hanlinquestionlibrary.bean.ExAmanzBean;

public class GetExAmanzViewModel extends MvmBaseViewModel<IGetExAmanzView, GetExAmanzModel> implements IModelListener<ExAmanzBean> {
    /**
     * Receives every result; while it is null, results and errors are dropped.
     */
    private IGetExAmanzView iGetExAmanzView;

    @Override
    public void initModel() {
        model = new GetExAmanzModel<>();
        model.register(this);
    }
    public void setIGetExAmanzView(IGetExAmanzView iGetExAmanzView) {
        this.iGetExAmanzView = iGetExAmanzView;
    }

    public void getMyExamData(String eid, String scode) {
        model.getMyExAmanz(eid, scode);
    }

    @Override
    public void onLoadFinish(BaseModel model, ExAmanzBean result) {
        if (iGetExAmanzView != null) {
            // A successful response that parsed to null is shown as the empty state, not as an
            // error.
            if (result != null) {
                iGetExAmanzView.onDataLoadFinish(result);
            } else {
                iGetExAmanzView.showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        if (iGetExAmanzView != null)
            iGetExAmanzView.onDataLoadFail(errorMsg);
    }
}
