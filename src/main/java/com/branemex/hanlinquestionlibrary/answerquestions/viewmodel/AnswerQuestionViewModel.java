/*
 * Connects ExamModel to the IAnsQuesView page from the base view model. initModel must run before
 * getExamData or getExamasy, since both call the model it creates and registers this object on. A
 * loaded ExamBean goes to onDataLoadFinish, a null result to showEmpty, and an error to
 * onDataLoadFail, each only while a page view is attached. getExamasy leads to no callback here,
 * because ExamModel's getExam_asy never calls loadSuccess or loadFail.
 */
package com.branemex.hanlinquestionlibrary.answerquestions.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.answerquestions.IAnsQuesView;
import com.branemex.hanlinquestionlibrary.answerquestions.model.ExamModel;
import com.branemex.hanlinquestionlibrary.bean.ExamBean;

public class AnswerQuestionViewModel extends MvmBaseViewModel<IAnsQuesView,ExamModel> implements IModelListener<ExamBean> {

    @Override
    public void initModel() {
        model =new ExamModel<>();
        model.register(this);
    }
    public void getExamData(String sid,String opid,String cpid){
        model.getExam(sid,opid,cpid);
    }
    public void getExamasy(String eid,String opid,String cpid){
        model.getExam_asy(eid,opid,cpid);
    }

    @Override
    public void onLoadFinish(BaseModel model, ExamBean result) {
        // With no page view attached the result is dropped.
        if (getPageView()!=null){
            if (result!=null){
                getPageView().onDataLoadFinish(result);
            }else {
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        if (getPageView()!=null)
            getPageView().onDataLoadFail(errorMsg);
    }
}
