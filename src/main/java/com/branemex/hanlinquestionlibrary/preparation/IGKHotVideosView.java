/*
 * View callback that receives a ZKHotVideosBean through onDataLoadFinishGK, added to the base view
 * methods.
 */
package com.branemex.hanlinquestionlibrary.preparation;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.ZKHotVideosBean;

public interface IGKHotVideosView extends IBaseView {
    void onDataLoadFinishGK(ZKHotVideosBean zkHotVideosBean);
}
