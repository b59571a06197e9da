/*
 * Connects the exam page to GetExamModel. The page calls getMyExamData, the model answers through
 * onLoadFinish or onLoadFail, and each result reaches the page only while a page is attached.
 */
package com.branemex.hanlinquestionlibrary.trainingresult.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.MyExamBean;
import com.branemex.hanlinquestionlibrary.trainingresult.IGetMyExamView;
import com.branemex.hanlinquestionlibrary.trainingresult.model.GetExamModel;

public class GetMyExamViewModel extends MvmBaseViewModel<IGetMyExamView, GetExamModel> implements IModelListener<MyExamBean> {

    @Override
    public void initModel() {
        // initModel must run before getMyExamData, which uses model without a null check; register
        // makes this object the listener for the model's results.
        model = new GetExamModel();
        model.register(this);
    }

    public void getMyExamData(String eid) {
        model.getMyExamData(eid);
    }

    @Override
    public void onLoadFinish(BaseModel model, MyExamBean myExamBean) {
        if (getPageView() != null) {
            // A successful call that returns a null bean shows an empty page instead of data.
            if (myExamBean != null) {
                getPageView().onDataLoadFinish(myExamBean);
            } else {
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        if (getPageView() != null) {
            getPageView().onDataLoadFail(errorMsg);
        }
    }
}
