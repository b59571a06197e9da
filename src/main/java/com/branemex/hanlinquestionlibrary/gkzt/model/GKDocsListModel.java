/*
 * Requests paged document lists, a document's download address and the file itself over HTTP, each
 * request carrying the stored token and an android app-type header. List requests report success
 * with an emptiness flag and the refresh flag captured at send time, so listeners can tell a first
 * page from a further page. The address request uses the plain success and failure path. Callers
 * set isRefresh through the refresh or load-more wrappers before the shared request method runs,
 * and each request's Disposable is held in a field so cancel() can stop them together.
 */
package com.branemex.hanlinquestionlibrary.gkzt.model;

import android.util.Log;

import com.branemex.hanlinquestionlibrary.bean.DocUrlBean;
import com.branemex.hanlinquestionlibrary.bean.GkDocsBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.hlmodel.HLVimgBasePagingModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class GKDocsListModel<T> extends HLVimgBasePagingModel<T> {
    /**
     * Page size sent as the pnum parameter of both list requests; every page request sends 10.
     */
    private int pnum = 10;
    private String TAG = GKDocsListModel.class.getSimpleName();

    private Disposable disposable;

    private Disposable mdisposable;

    private Disposable downloadDisposable;

    /**
     * Load-more entry for the api/getdoclist listing; it pairs with refreshDocList, which differs
     * only in setting isRefresh to true.
     */
    public void loadMoreDocList(String sid, int ytype, int page) {
        // Set before the request because the request reads isRefresh when it is sent.
        isRefresh = false;
        getdoclist(sid, ytype, page);
    }

    public void refreshDocList(String sid, int ytype, int page) {
        isRefresh = true;
        getdoclist(sid, ytype, page);
    }

    /**
     * 获取文件列表
     */
    public void getdoclist(String sid, int ytype, int page) {
        final String token = HLDataBase.getInstance().getToken();
        // Copy the flag now: a later refresh or load-more can change isRefresh before this
        // response arrives, and the callback must report the mode this request was sent in.
        final boolean refresh = isRefresh;
        // Shares this field with getGKDocs, so starting one list request replaces the reference to
        // the other and cancel() only stops the latest.
        disposable = EasyHttp.post("api/getdoclist")
                .headers("token", token)
                .headers("app-type", "android")
                .params("p", String.valueOf(page))
                .params("pnum", String.valueOf(pnum))
                .params("sid", sid)
                .params("ytype", String.valueOf(ytype))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<GkDocsBean>, GkDocsBean>(new SimpleCallBack<GkDocsBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), refresh);
                    }

                    @Override
                    public void onSuccess(GkDocsBean gkDocsBean) {
                        // An absent or zero-length plist counts as empty; for example, a load-more
                        // whose page 4 returns an empty plist reports isEmpty true with refresh
                        // false.
                        loadSuccess((T) gkDocsBean, gkDocsBean.getPlist() == null || gkDocsBean.getPlist().size() == 0, refresh);
                    }
                }) {
                });
    }

    /**
     * Same flow as getdoclist against api/getgkdocs, with a numeric sid and a year parameter in
     * place of ytype; use refresh() or loadMore() to set the mode first.
     */
    public void getGKDocs(int sid,int year, int page){
        final String token = HLDataBase.getInstance().getToken();
        final boolean refresh = isRefresh;
        disposable = EasyHttp.post("api/getgkdocs")
                .headers("token", token)
                .headers("app-type", "android")
                .params("p", String.valueOf(page))
                .params("pnum", String.valueOf(pnum))
                .params("sid", String.valueOf(sid))
                .params("year", String.valueOf(year))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<GkDocsBean>, GkDocsBean>(new SimpleCallBack<GkDocsBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), refresh);
                    }

                    @Override
                    public void onSuccess(GkDocsBean gkDocsBean) {
                        loadSuccess((T) gkDocsBean, gkDocsBean.getPlist() == null || gkDocsBean.getPlist().size() == 0, refresh);
                    }
                }) {
                });
    }

    public void loadMore(int sid,int year, int page) {
        isRefresh = false;
        getGKDocs(sid,year,page);
    }

    public void refresh(int sid,int year, int page) {
        isRefresh = true;
        getGKDocs(sid,year,page);
    }



/**
 * 获取下载地址
 * */

    public void getDocurl(int id){
        final String token = HLDataBase.getInstance().getToken();
        // Kept in its own field so a download-address request and a list request can run and be
        // cancelled independently. Results go through the single-argument loadSuccess and
        // loadFail, without paging flags.
        mdisposable = EasyHttp.post("api/getdocurl")
                .headers("token", token)
                .headers("app-type", "android")
                .params("id", String.valueOf(id))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<DocUrlBean>, DocUrlBean>(new SimpleCallBack<DocUrlBean>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(DocUrlBean docUrlBean) {
                        loadSuccess((T) docUrlBean);
                    }
                }) {
                });
    }

    /**
     * Downloads url to savePath under saveName; every callback only writes to the log, so
     * progress, the completion path and errors reach no listener.
     */
    public void downlaodFile(String url,String saveName,String savePath){
        downloadDisposable = EasyHttp.downLoad(url)
                .saveName(saveName)
                .savePath(savePath)
                .execute(new DownloadProgressCallBack<Object>() {

                    @Override
                    public void onStart() {

                        Log.e(TAG," DownloadProgressCallBack onStart====== ");
                    }



                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG," DownloadProgressCallBack onError====== ");
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        Log.e(TAG," DownloadProgressCallBack update====== "+"bytesRead  == "+bytesRead
                                +" contentLength ==="+contentLength + "  done== "+done);
                    }

                    @Override
                    public void onComplete(String path) {
                        Log.e(TAG," DownloadProgressCallBack onComplete====== "+path);
                    }
                });
    }

    @Override
    protected void load() {

    }

    @Override
    public void cancel() {
        // Runs the base cancellation, then stops the list, address and download requests held in
        // the three fields.
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
        EasyHttp.cancelSubscription(mdisposable);
        EasyHttp.cancelSubscription(downloadDisposable);
    }
}
