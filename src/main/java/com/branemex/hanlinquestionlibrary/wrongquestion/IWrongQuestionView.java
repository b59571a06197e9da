/*
 * Page callbacks for a wrong-question screen: loaded WrongqusBean data, or a failure message.
 */
package com.branemex.hanlinquestionlibrary.wrongquestion;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.WrongqusBean;

public interface IWrongQuestionView extends IBaseView {

    void onDataLoadFinish(WrongqusBean data);

    void showFailure(String msg);

}
