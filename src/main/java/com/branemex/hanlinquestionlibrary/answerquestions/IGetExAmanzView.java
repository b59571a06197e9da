/*
 * Callbacks that report an ExAmanzBean on success, or an error message on failure.
 */
package com.branemex.hanlinquestionlibrary.answerquestions;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.ExAmanzBean;

public interface IGetExAmanzView extends IBaseView {
    void onDataLoadFinish(ExAmanzBean beanData );

    void onDataLoadFail(String errorMsg);
}
