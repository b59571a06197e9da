/*
 * Callbacks the category view model uses to send the category list or a failure message to the
 * screen.
 */
package com.branemex.hanlinquestionlibrary.bridgingclass;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.JoincSubzBean;

public interface IJoincSubzView extends IBaseView {
    void onDataLoadFinish(JoincSubzBean subzBean);

    void showFailure(String message);
}
