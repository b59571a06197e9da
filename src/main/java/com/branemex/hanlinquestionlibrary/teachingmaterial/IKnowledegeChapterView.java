/*
 * Declares the callbacks a screen gets when knowledge data loads or fails to load.
 */
package com.branemex.hanlinquestionlibrary.teachingmaterial;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.KnowledgeBean;

public interface IKnowledegeChapterView extends IBaseView {
    void onDataLoadFinish(KnowledgeBean knowledgeBean);

    void onDataLoadFail(String msg);
}
