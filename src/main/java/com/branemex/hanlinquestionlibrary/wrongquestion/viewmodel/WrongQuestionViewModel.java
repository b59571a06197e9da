/*
 * Forwards getWrongqus to a WrongQuestionModel it creates and registers with. On success it gives
 * each entry of the bean's dlist an icon resource chosen by its sname, then hands the whole bean
 * to the IWrongQuestionView. A null bean shows the empty state and a failure shows the message;
 * nothing reaches the view when no page view is attached.
 */
package com.branemex.hanlinquestionlibrary.wrongquestion.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.WrongqusBean;
import com.branemex.hanlinquestionlibrary.wrongquestion.IWrongQuestionView;
import com.branemex.hanlinquestionlibrary.wrongquestion.model.WrongQuestionModel;

import java.util.List;

public class WrongQuestionViewModel extends MvmBaseViewModel<IWrongQuestionView, WrongQuestionModel>
        implements IModelListener<WrongqusBean> {

    @Override
    public void initModel() {
        model = new WrongQuestionModel();
        model.register(this);
    }

    /**
     * Requires initModel to have run so that model is set.
     */
    public void getWrongqus() {
        model.getWrongqus();
    }

    @Override
    public void onLoadFinish(BaseModel model, WrongqusBean wrongqusBean) {
        if (getPageView() != null) {
            if (wrongqusBean != null) {
                // The entries are changed in place, so the bean passed to onDataLoadFinish already
                // carries the icon ids; dlist must be non-null here.
                List<WrongqusBean.DlistBean> dlist = wrongqusBean.getDlist();
                for (int i = 0; i < dlist.size(); i++) {
                    WrongqusBean.DlistBean dlistBean = dlist.get(i);
                    String sname = dlistBean.getSname();

                    // sname must be non-null, because a switch on a null String throws
                    // NullPointerException; a name matching no case keeps whatever resid the entry
                    // already had.
                    switch (sname) {
                        case "化学":
                            dlistBean.setResid(R.mipmap.ic_chemical);
                            break;
                        case "语文":
                            dlistBean.setResid(R.mipmap.ic_language);

                            break;
                        // No statements or break here, so 道德与法治 falls through to the 政治 case and
                        // both get ic_political.
                        case "道德与法治":

                        case "政治":
                            dlistBean.setResid(R.mipmap.ic_political);

                            break;
                        case "历史":
                            dlistBean.setResid(R.mipmap.ic_history);

                            break;
                        case "地理":
                            dlistBean.setResid(R.mipmap.ic_geographic);

                            break;
                        case "生物":
                            dlistBean.setResid(R.mipmap.ic_biological);

                            break;
                        case "数学":
                            dlistBean.setResid(R.mipmap.ic_mathematics);

                            break;
                        case "物理":
                            dlistBean.setResid(R.mipmap.ic_physical);

                            break;
                        case "英语":
                            dlistBean.setResid(R.mipmap.ic_english);

                            break;
                    }
                }
                getPageView().onDataLoadFinish(wrongqusBean);
            } else {
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String message) {
        if (getPageView() != null) {
            getPageView().showFailure(message);
        }
    }
}
