/*
 * Connects PostExamModel to a view passed in through setiPostExamView, not to the base class's
 * page view. initModel must run before postExamData, since it creates the model and registers this
 * object as its listener. A returned PostexamBean goes to onDataLoadFinish, a null result to
 * showEmpty, and an error message to onDataLoadFail.
 */
package com.branemex.hanlinquestionlibrary.answerquestions.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.answerquestions.IPostExamView;
import com.branemex.hanlinquestionlibrary.answerquestions.model.PostExamModel;
import com.branemex.hanlinquestionlibrary.bean.PostexamBean;

public class PostExamViewModel extends MvmBaseViewModel<IPostExamView, PostExamModel> implements IModelListener<PostexamBean> {
    /**
     * Receives every result; while it is null, results and errors are dropped.
     */
    private IPostExamView iPostExamView;

    @Override
    public void initModel() {
        model = new PostExamModel<>();
        model.register(this);
    }

    public void postExamData(String eid, String ans) {
        model.postExamData(eid, ans);
    }

    public void setiPostExamView(IPostExamView iPostExamView) {
        this.iPostExamView = iPostExamView;
    }

    @Override
    public void onLoadFinish(BaseModel model, PostexamBean result) {
        if (iPostExamView != null) {
            if (result != null) {
                // A successful response that parsed to null is shown as the empty state, not as an
                // error.
                iPostExamView.onDataLoadFinish(result);
            } else {
                iPostExamView.showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        if (iPostExamView != null)
            iPostExamView.onDataLoadFail(errorMsg);
    }
}
