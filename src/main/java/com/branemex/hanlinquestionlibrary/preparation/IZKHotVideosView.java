/*
 * View callback that receives a ZKHotVideosBean through onDataLoadFinish, added to the base view
 * methods.
 */
package com.branemex.hanlinquestionlibrary.preparation;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.ZKHotVideosBean;

public interface IZKHotVideosView extends IBaseView {
    void onDataLoadFinish(ZKHotVideosBean ztHotVideosBean);
}
