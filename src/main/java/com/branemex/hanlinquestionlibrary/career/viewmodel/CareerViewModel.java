/*
 * Connects the career screen to CareerModel. initModel creates the model and registers this view
 * model as its listener, getGozytb forwards the request, and the two callbacks turn the outcome
 * into data, empty or failure states on the page view.
 */
package com.branemex.hanlinquestionlibrary.career.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.CareerBean;
import com.branemex.hanlinquestionlibrary.career.ICareerView;
import com.branemex.hanlinquestionlibrary.career.model.CareerModel;

public class CareerViewModel extends MvmBaseViewModel<ICareerView, CareerModel> implements IModelListener<CareerBean> {
    @Override
    public void initModel() {
        // getGozytb goes through this model, so initModel has to run first.
        model = new CareerModel();
        model.register(this);
    }

    /**
     * 职业
     * @param  type
     */
    public void getGozytb(String type) {
        model.getGozytb(type);
    }


    @Override
    public void onLoadFinish(BaseModel model, CareerBean returnObject) {
        // Results that arrive while no page view is attached are dropped.
        if (getPageView() != null) {
            if(returnObject!=null){
                getPageView().onDataLoadFinish(returnObject);
            }else{
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (getPageView() != null) {
            getPageView().showFailure(msg);

        }
    }
}
