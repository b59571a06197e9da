/*
 * Callbacks for a news detail screen: either the loaded detail or a failure message.
 */
package com.branemex.hanlinquestionlibrary.notice;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.NewsDetalisBean;

public interface INewsDetalisView extends IBaseView {

    void onDataLoadFinish(NewsDetalisBean data);

    void onDataLoadFail(String msg);

}
