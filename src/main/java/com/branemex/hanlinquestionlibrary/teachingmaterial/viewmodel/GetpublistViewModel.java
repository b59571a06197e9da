package com.branemex.hanlinquestionlibrary.teachingmaterial.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.GetTextbookBean;
import com.branemex.hanlinquestionlibrary.teachingmaterial.IGetpublistView;
import com.branemex.hanlinquestionlibrary.teachingmaterial.model.GetpublistModel;

/**
 * Loads GetTextbookBean data for a grade code and forwards the result to an IGetpublistView.
 */
public class GetpublistViewModel extends MvmBaseViewModel<IGetpublistView,GetpublistModel> implements IModelListener<GetTextbookBean> {

    @Override
    public void initModel() {
        model=new GetpublistModel();
        model.register(this);
    }

    public void getPublist(int gradeCode){
        // The model takes the grade code as text, so grade 7 is sent as "7".
        String gradeCodeText=String.valueOf(gradeCode);
        model.getPublist(gradeCodeText);
    }

    @Override
    public void onLoadFinish(BaseModel model, GetTextbookBean bean) {
        if (getPageView()!=null){
            if (bean!=null){
                getPageView().onDataLoadFinish(bean);
            }else {
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (getPageView()!=null){
            // Failures go to showFailure here, while the other teaching-material view models call
            // onDataLoadFail.
            getPageView().showFailure(msg);
        }
    }
}
