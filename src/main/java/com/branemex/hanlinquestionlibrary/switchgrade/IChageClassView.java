/*
 * Callbacks through which a view receives a loaded ChageClassBean or a failure message.
 */
package com.branemex.hanlinquestionlibrary.switchgrade;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.ChageClassBean;

public interface IChageClassView extends IBaseView {
    void onDataLoadFinish(ChageClassBean bean);

    void onDataLoadFail(String msg);
}
