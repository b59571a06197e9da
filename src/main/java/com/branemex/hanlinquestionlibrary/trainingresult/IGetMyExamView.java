/*
 * Callbacks through which a screen receives a loaded MyExamBean or a load-failure message.
 */
package com.branemex.hanlinquestionlibrary.trainingresult;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.MyExamBean;

public interface IGetMyExamView extends IBaseView {

    void onDataLoadFinish(MyExamBean bean);

    void onDataLoadFail(String msg);
}
