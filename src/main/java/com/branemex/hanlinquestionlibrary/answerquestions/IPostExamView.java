/*
 * Callbacks that report a PostexamBean on success, or an error message on failure.
 */
package com.branemex.hanlinquestionlibrary.answerquestions;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.PostexamBean;

public interface IPostExamView  extends IBaseView {
    void onDataLoadFinish(PostexamBean data );

    void onDataLoadFail(String errorMsg);
}
