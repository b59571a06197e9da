/*
 * Connects the document-type model to two views: the page view supplied by the base view model and
 * an optional IDocTypeView set directly. Each model result is forwarded to both, whichever are
 * non-null.
 */
package com.branemex.hanlinquestionlibrary.gkzt.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.DocTypeBean;
import com.branemex.hanlinquestionlibrary.gkzt.IDocTypeView;
import com.branemex.hanlinquestionlibrary.gkzt.model.DocTypeModel;

public class DocTypeViewModel extends MvmBaseViewModel<IDocTypeView, DocTypeModel>
    implements IModelListener<DocTypeBean>{

    private IDocTypeView iDocTypeView;

    @Override
    public void initModel() {
        // Registering this object is how the model's results come back to onLoadFinish and
        // onLoadFail.
        model = new DocTypeModel<DocTypeBean>();
        model.register(this);
    }

    public void setIDocTypeView(IDocTypeView iDocTypeView) {
        this.iDocTypeView = iDocTypeView;
    }

    public void getdoctype() {
        model.getdoctype();
    }


    @Override
    public void onLoadFinish(BaseModel model, DocTypeBean docTypeBean) {
        if (getPageView() != null) {
            if (docTypeBean != null) {
                getPageView().onDataLoadFinish(docTypeBean);
            } else {
                getPageView().showEmpty();
            }
        }

        if (iDocTypeView != null) {
            if (docTypeBean != null) {
                iDocTypeView.onDataLoadFinish(docTypeBean);
            } else {
                iDocTypeView.showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String error) {
        if (getPageView() != null) {
            getPageView().showFailure(error);
        }

        if (iDocTypeView != null) {
            iDocTypeView.showFailure(error);
        }
    }
}
