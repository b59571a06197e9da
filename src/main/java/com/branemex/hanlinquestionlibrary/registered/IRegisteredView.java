/*
 * Callbacks a registration screen gets: the parsed bean on success, or an error message on
 * failure.
 */
package com.branemex.hanlinquestionlibrary.registered;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.RegsiterBean;

public interface IRegisteredView extends IBaseView {
    void onDataLoadFinish(RegsiterBean regsiterBean);

    void onDataLoadFail(String msg);
}
