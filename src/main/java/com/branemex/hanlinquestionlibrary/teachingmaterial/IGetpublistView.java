/*
 * Declares the single callback a screen gets with loaded textbook data.
 */
package com.branemex.hanlinquestionlibrary.teachingmaterial;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.GetTextbookBean;

public interface IGetpublistView extends IBaseView {
    void onDataLoadFinish(GetTextbookBean getTextbookBean);
}
