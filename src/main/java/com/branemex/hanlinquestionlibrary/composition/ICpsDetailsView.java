/*
 * Callbacks that report a composition detail load, either as an error message or as the loaded
 * bean.
 */
package com.branemex.hanlinquestionlibrary.composition;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.CpsDetailsBean;

public interface ICpsDetailsView extends IBaseView {
    void onLoadFailhl(String msg);

    void onDataLoadFinishhl(CpsDetailsBean cpsDetailsBean);
}
