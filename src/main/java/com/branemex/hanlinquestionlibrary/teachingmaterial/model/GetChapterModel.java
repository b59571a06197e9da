/*
 * Fetches the chapters of one book from "api/getchapter" over EasyHttp, sending the stored token
 * and an android app-type header with the book id. The parsed ChapterBean or the error message
 * goes to BaseModel's loadSuccess or loadFail. load is empty, so only getChapter starts a request;
 * cancel then stops it.
 */
package com.branemex.hanlinquestionlibrary.teachingmaterial.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.ChapterBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class GetChapterModel<T> extends BaseModel<T> {
    /**
     * Holds only the latest request; a second getChapter call replaces it, so cancel stops just
     * the most recent one.
     */
    private Disposable disposable;

    public void getChapter(String bookId) {
        String token = HLDataBase.getInstance().getToken();
        disposable = EasyHttp.post("api/getchapter").headers("token", token).headers("app-type", "android")
                .params("bookid", bookId).cacheKey(getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<ChapterBean>, ChapterBean>(new SimpleCallBack<ChapterBean>() {

                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ChapterBean chapterBean) {
                        // Unchecked cast: T must be ChapterBean or a supertype of it.
                        loadSuccess((T) chapterBean);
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
        EasyHttp.cancelSubscription(disposable);
    }
}
