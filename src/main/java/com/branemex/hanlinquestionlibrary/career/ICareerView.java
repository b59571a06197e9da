/*
 * Callback the career screen implements to receive the CareerBean its view model loads.
 */
package com.branemex.hanlinquestionlibrary.career;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.CareerBean;

public interface ICareerView extends IBaseView {
    void onDataLoadFinish(CareerBean careerBean);
}
