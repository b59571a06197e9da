/*
 * Connects the subject page to SubjectModel. initModel creates the model and registers this object
 * as its listener, getVideoSortData starts the fetch, and the model's result returns through
 * onLoadFinish or onLoadFail. On success, each subject entry is given a drawable id picked by its
 * name before the bean goes to the page. A null bean shows the empty state instead. Both callbacks
 * do nothing when no page view is attached, so late results are dropped.
 */
package com.branemex.hanlinquestionlibrary.exercise.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.SubjectSortBean;
import com.branemex.hanlinquestionlibrary.exercise.ISubjectSortView;
import com.branemex.hanlinquestionlibrary.exercise.model.SubjectModel;

import java.util.List;

public class SubjectSortViewModel  extends MvmBaseViewModel<ISubjectSortView, SubjectModel>
    implements IModelListener<SubjectSortBean> {
    @Override
    public void initModel() {
        // getVideoSortData relies on this having run; before it, model is null.
        model = new SubjectModel<>();
        model.register(this);
    }

    public void getVideoSortData(){
        model.getsubz();
    }

    @Override
    public void onLoadFinish(BaseModel model, SubjectSortBean subjectSortBean) {
        if(getPageView() != null){
            if(subjectSortBean!=null){
                List<SubjectSortBean.DlistBean> data = subjectSortBean.getDlist();
                for (int i=0;i<data.size();i++){
                    SubjectSortBean.DlistBean bean = data.get(i);
                    // Each entry is matched by its subname; names not listed keep whatever resid
                    // they already had.
                    switch (bean.getSubname()){
                        case "语文":
                            bean.setResid(R.mipmap.ic_language);
                            break;
                        case "数学":
                            bean.setResid(R.mipmap.ic_mathematics);
                            break;
                        case "英语":
                            bean.setResid(R.mipmap.ic_english);
                            break;
                        case "物理":
                            bean.setResid(R.mipmap.ic_physical);
                            break;
                        case "化学":
                            bean.setResid(R.mipmap.ic_chemical);
                            break;
                        case "历史":
                            bean.setResid(R.mipmap.ic_history);
                            break;
                        case "生物":
                            bean.setResid(R.mipmap.ic_biological);
                            break;
                        case "地理":
                            bean.setResid(R.mipmap.ic_geographic);
                            break;
                        case "政治":
                            bean.setResid(R.mipmap.ic_political);
                            break;
                        // Shares the same icon as the case above, so these two subject names show
                        // one picture.
                        case "道德与法治":
                            bean.setResid(R.mipmap.ic_political);
                            break;
                    }
                }
                // The page receives the same bean whose entries were just updated in place.
                getPageView().onDataLoadFinish(subjectSortBean);
            }else {
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String message) {
        if(getPageView() != null){
            // The model's message is passed on unchanged.
            getPageView().showFailure(message);
        }
    }
}
