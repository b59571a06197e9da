/*
 * Declares the callbacks a screen gets when chapter data loads or fails to load.
 */
package com.branemex.hanlinquestionlibrary.teachingmaterial;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.ChapterBean;

public interface IGetChapterView extends IBaseView {
    void onDataLoadFinish(ChapterBean gaokaoChapterbean);

    void onDataLoadFail(String msg);
}
