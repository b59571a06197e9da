/*
 * Fetches the video sub-type categories from api/getsubz, sending only the token and app-type
 * headers. The parsed result, or the error message, goes to the base model. cancel disposes the
 * stored subscription after the base class cancels.
 */
package com.branemex.hanlinquestionlibrary.video.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.VideoSortBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class VideoModel<T> extends BaseModel<T> {
    private Disposable disposable;
    /**
     * 获取子类型，视频
     */
    public void  getsubz() {
        String token = HLDataBase.getInstance().getToken();
        // Each call replaces this handle, so cancel disposes only the latest request.
        disposable = EasyHttp.post("api/getsubz")
                .headers("token", token)
                .headers("app-type", "android")
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<VideoSortBean>, VideoSortBean>(new SimpleCallBack<VideoSortBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(VideoSortBean videoSortBean) {
                        // The cast to T is unchecked, so a T other than VideoSortBean fails only
                        // where the result is used.
                        loadSuccess((T) videoSortBean);
                    }

                }){});

    }

    @Override
    protected void load() {

    }

    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(this.disposable);
    }
}
