/*
 * Callbacks through which the document-type request hands a screen its type list or a failure
 * message.
 */
package com.branemex.hanlinquestionlibrary.gkzt;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.DocTypeBean;

public interface IDocTypeView extends IBaseView {
    void onDataLoadFinish(DocTypeBean docTypeBean);
    void showFailure(String msg);

}
