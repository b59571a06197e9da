/*
 * Connects FmSynopsisModel to an IFMSyNopsisView kept in its own field, which setIFMSyNopsisView
 * fills. getfmIndex asks the model for the summary, and the model's success or failure callback
 * becomes one view call. Nothing reaches the view until a view is set.
 */
package com.branemex.hanlinquestionlibrary.mentality.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.FmSynopsisBean;
import com.branemex.hanlinquestionlibrary.mentality.IFMSyNopsisView;
import com.branemex.hanlinquestionlibrary.mentality.model.FmSynopsisModel;

public class FMSynopsisViewModel extends MvmBaseViewModel<IFMSyNopsisView ,FmSynopsisModel> implements IModelListener<FmSynopsisBean> {

    /**
     * Optional view; while it is null, every result from the model is dropped.
     */
    private IFMSyNopsisView ifmSyNopsisView;
    @Override
    public void initModel() {

        model = new FmSynopsisModel<>();
        // Registration routes the model's loadSuccess and loadFail to the two callbacks below.
        model.register(this);
    }


    public void setIFMSyNopsisView(IFMSyNopsisView ifmSyNopsisView){

        this.ifmSyNopsisView=ifmSyNopsisView;
    }

    /**
     * 获取概要信息
     */
    public void getfmIndex(){

        model.getfmIndex();
    }


    @Override
    public void onLoadFinish(BaseModel model, FmSynopsisBean dataBean) {
        if(ifmSyNopsisView!=null){
            // A null summary goes to showPlayEmpty; a non-null one goes to
            // onSynopsisDataLoadFinish.
            if(dataBean!=null){
                ifmSyNopsisView.onSynopsisDataLoadFinish(dataBean);
            }else{
                ifmSyNopsisView.showPlayEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if(ifmSyNopsisView!=null){
            ifmSyNopsisView.onSynopsisDataLoadFail(msg);
        }
    }
}
