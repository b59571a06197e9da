/*
 * Connects the news-detail view to NewsDetalisModel. initModel creates the model and registers
 * this object as its listener; it must run before getNewsDetalis, which uses model. A result
 * reaches the view only while a view is attached, and a null bean shows the empty state instead of
 * data.
 */
package com.branemex.hanlinquestionlibrary.notice.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.NewsDetalisBean;
import com.branemex.hanlinquestionlibrary.notice.INewsDetalisView;
import com.branemex.hanlinquestionlibrary.notice.model.NewsDetalisModel;

public class NewsDetalisViewModel extends MvmBaseViewModel<INewsDetalisView, NewsDetalisModel> implements IModelListener<NewsDetalisBean> {


    @Override
    public void initModel() {
        model = new NewsDetalisModel<>();
        // Registering makes this object the receiver of the model's onLoadFinish and onLoadFail.
        model.register(this);
    }

    public void getNewsDetalis(String id){
        model.getNewsDetalis(id);
    }

    @Override
    public void onLoadFinish(BaseModel baseModel, NewsDetalisBean data) {
        // A response can arrive after the view has gone, so each callback first checks for it.
        if (getPageView()!=null){
            if (data !=null) {
                getPageView().onDataLoadFinish(data);
            }else {
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel baseModel, String message) {
        if (getPageView()!=null){
            getPageView().onDataLoadFail(message);
        }
    }
}
