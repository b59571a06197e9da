/*
 * Callback through which the answer-analysis page receives the loaded analysis bean.
 */
package com.branemex.hanlinquestionlibrary.wrongquestion;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.AnsAnalyzeBean;

public interface IAnswerAnalyzeView extends IBaseView {

    void onDataLoadFinish(AnsAnalyzeBean data);
}
