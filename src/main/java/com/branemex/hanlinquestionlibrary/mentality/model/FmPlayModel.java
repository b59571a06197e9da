/*
 * Requests the playback data of one FM item by id in a POST that sends the stored login token and
 * an android app-type header. The parsed FmPlayBean or the error message goes to listeners through
 * the base model's loadSuccess or loadFail. cancel stops the request after the base class's own
 * cancellation.
 */
package com.branemex.hanlinquestionlibrary.mentality.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.FmPlayBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class FmPlayModel<T> extends BaseModel<T> {


    /**
     * Holds only the latest play request; a second getfmplay call replaces it, so cancel stops
     * only that one.
     */
    private Disposable playdisposable;

    public void getfmplay(final int id){

        String Token = HLDataBase.getInstance().getToken();

        playdisposable = EasyHttp.post("api/getfmplay")
                .headers("token", Token)
                .headers("app-type", "android")
                .params("id",String.valueOf(id))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<FmPlayBean>, FmPlayBean>(new SimpleCallBack<FmPlayBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(FmPlayBean fmPlayBean) {
                        // The cast to T is unchecked, so the listener must expect FmPlayBean, as
                        // FMPlayViewModel does.
                        loadSuccess((T)fmPlayBean);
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
