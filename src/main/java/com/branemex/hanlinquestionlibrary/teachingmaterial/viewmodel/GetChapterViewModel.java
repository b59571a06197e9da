/*
 * Connects a chapter view to GetChapterModel. initModel creates the model and registers this
 * object as its listener, getChapter passes a book id to that model, and the two callbacks route
 * the outcome to the page view. A non-null ChapterBean goes to onDataLoadFinish, a null one goes
 * to showEmpty, and a failure message goes to onDataLoadFail.
 */
package com.branemex.hanlinquestionlibrary.teachingmaterial.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.ChapterBean;
import com.branemex.hanlinquestionlibrary.teachingmaterial.IGetChapterView;
import com.branemex.hanlinquestionlibrary.teachingmaterial.model.GetChapterModel;

public class GetChapterViewModel extends MvmBaseViewModel<IGetChapterView, GetChapterModel> implements IModelListener<ChapterBean> {

    @Override
    public void initModel() {
        model = new GetChapterModel();
        model.register(this);
    }
    /**
     * 执行章节获取
     */
    public void getChapter(String bookId) {
        // Uses the model that initModel assigns.
        model.getChapter(bookId);
    }

    @Override
    public void onLoadFinish(BaseModel model, ChapterBean chapterBean) {
        // A result that arrives when no page view is available is dropped, since both branches
        // need the view.
        if (getPageView()!=null){
            if (chapterBean!=null){
                getPageView().onDataLoadFinish(chapterBean);
            }else {
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (getPageView()!=null){
            getPageView().onDataLoadFail(msg);
        }
    }
}
