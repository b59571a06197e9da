/*
 * Fetches KnowledgeBean data for an id through KnowledgeChapterModel and reports it to an
 * IKnowledegeChapterView. initModel creates and registers the model, and getopnlist sends the
 * request. The callbacks send a non-null bean to onDataLoadFinish, a null one to showEmpty and a
 * failure message to onDataLoadFail, each only when a page view exists.
 */
package com.branemex.hanlinquestionlibrary.teachingmaterial.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.KnowledgeBean;
import com.branemex.hanlinquestionlibrary.teachingmaterial.IKnowledegeChapterView;
import com.branemex.hanlinquestionlibrary.teachingmaterial.model.KnowledgeChapterModel;

public class KnowledgeChapterViewModel extends MvmBaseViewModel<IKnowledegeChapterView, KnowledgeChapterModel> implements IModelListener<KnowledgeBean> {

    @Override
    public void initModel() {
        model=new KnowledgeChapterModel();
        model.register(this);
    }
    public void getopnlist(int id){
        // The model takes the id as text, so id 12 is sent as "12".
        String idText=String.valueOf(id);
        model.getopnlist(idText);
    }
    @Override
    public void onLoadFinish(BaseModel model, KnowledgeBean knowledgeBean) {
        if (getPageView()!=null){
            if (knowledgeBean!=null){
                getPageView().onDataLoadFinish(knowledgeBean);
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
