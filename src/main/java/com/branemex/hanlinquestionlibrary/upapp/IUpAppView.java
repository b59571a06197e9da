/*
 * Page contract for the update check, which receives the fetched version data.
 */
package com.branemex.hanlinquestionlibrary.upapp;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.UpAppBean;

public interface IUpAppView extends IBaseView {

    void onDataLoadFinish(UpAppBean upAppBean);
}
