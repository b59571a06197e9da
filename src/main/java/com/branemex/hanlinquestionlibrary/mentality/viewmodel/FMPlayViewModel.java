/*
 * Connects FmPlayModel to an IFMPlayView kept in its own field, which setIFMPlayView fills, and
 * not to the base class's page view. getfmplay passes the id to the model, and the model's success
 * or failure callback becomes one view call. Nothing reaches the view until setIFMPlayView has
 * run.
 */
package com.branemex.hanlinquestionlibrary.mentality.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.FmPlayBean;
import com.branemex.hanlinquestionlibrary.mentality.IFMPlayView;
import com.branemex.hanlinquestionlibrary.mentality.model.FmPlayModel;

public class FMPlayViewModel extends MvmBaseViewModel<IFMPlayView ,FmPlayModel> implements IModelListener<FmPlayBean> {

    /**
     * Optional view; while it is null, every model callback is ignored.
     */
    private IFMPlayView ifmPlayView;
    @Override
    public void initModel() {

        model = new FmPlayModel<>();
        // Registration routes the model's loadSuccess and loadFail to the two callbacks below.
        model.register(this);
    }


    public void setIFMPlayView(IFMPlayView ifmPlayView){

        this.ifmPlayView=ifmPlayView;
    }

    /**
     * 获取FM播放数据
     * @param id
     */
    public void getfmplay(int id){

        model.getfmplay(id);
    }

    @Override
    public void onLoadFinish(BaseModel model, FmPlayBean dataBean) {
        if(ifmPlayView!=null){
            // A null bean is shown as the empty play state, not as a failure.
            if(dataBean!=null){
                ifmPlayView.onPlayDataLoadFinish(dataBean);
            }else{
                ifmPlayView.showPlayEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if(ifmPlayView!=null){
            ifmPlayView.onPlayDataLoadFail(msg);
        }
    }
}
