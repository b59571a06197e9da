/*
 * Fetches the FM index summary in a POST that sends the stored token and no other parameters. It
 * passes the FmSynopsisBean or the error message to listeners through the base model's loadSuccess
 * and loadFail. cancel ends the latest request after the base class's own cancellation.
 */
package com.branemex.hanlinquestionlibrary.mentality.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.FmSynopsisBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class FmSynopsisModel<T> extends BaseModel<T> {


    /**
     * Tracks the getfmindex request, even though its name matches the play model's field; only the
     * latest call is held.
     */
    private Disposable playdisposable;

    public void getfmIndex(){

        String Token = HLDataBase.getInstance().getToken();

        // No page or id is sent, so every call asks for the same index data; the cache key is this
        // class's simple name.
        playdisposable = EasyHttp.post("api/getfmindex")
                .headers("token", Token)
                .headers("app-type", "android")
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<FmSynopsisBean>, FmSynopsisBean>(new SimpleCallBack<FmSynopsisBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(FmSynopsisBean fmSynopsisBean) {
                        // The cast to T is unchecked and depends on the listener expecting
                        // FmSynopsisBean.
                        loadSuccess((T)fmSynopsisBean);
                    }
                }) {
                });

    }


    @Override
    protected void load() {

    }


    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(playdisposable);
    }

}
