/*
 * Callbacks for a paged document list: each page arrives with a flag saying whether it replaces or
 * extends the list, plus a DocUrlBean result and a message callback.
 */
package com.branemex.hanlinquestionlibrary.gkzt;

import com.jaldavan.base.activity.IBasePagingView;
import com.branemex.hanlinquestionlibrary.bean.DocUrlBean;
import com.branemex.hanlinquestionlibrary.bean.GkDocsBean;

public interface IGKDocsListView extends IBasePagingView {
    void onDataLoadFinish(GkDocsBean gkDocsBean, boolean refresh);
    void onDataLoadFinishhl(DocUrlBean docUrlBean);
    void onLoadFailhl(String msg);


}
