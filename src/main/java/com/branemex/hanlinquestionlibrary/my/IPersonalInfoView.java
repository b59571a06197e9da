/*
 * Callbacks a screen implements to receive a loaded profile or the message of a failed load.
 */
package com.branemex.hanlinquestionlibrary.my;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.PersonalInfoBean;

public interface IPersonalInfoView extends IBaseView {

    void onDataLoadFinishhl(PersonalInfoBean personalInfoBean);

    void onLoadFailhl(String message);
}
