/*
 * Callbacks for loading exam questions: an ExamBean on success, or an error message on failure.
 */
package com.branemex.hanlinquestionlibrary.answerquestions;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.ExamBean;

public interface IAnsQuesView extends IBaseView {
    void onDataLoadFinish(ExamBean data);
    void onDataLoadFail(String errorMsg);

}
