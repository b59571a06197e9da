/*
 * Fetches FM list pages and the play data of one FM item as POST requests that carry the stored
 * login token, and reports results through the paging base model. refresh and loadMore set the
 * shared isRefresh flag and then call getfmlist, which copies the flag so each response is
 * reported in the mode it was sent with. List results reach listeners through the three-argument
 * loadSuccess and loadFail, play results through the one-argument ones. cancel stops the latest
 * request of each kind after the base class's own cancellation.
 */
package com.branemex.hanlinquestionlibrary.mentality.model;

import com.branemex.hanlinquestionlibrary.bean.FmListBean;
import com.branemex.hanlinquestionlibrary.bean.FmPlayBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.hlmodel.HLVimgBasePagingModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class FmListModel<T> extends HLVimgBasePagingModel<T> {


    /**
     * Holds only the latest list request, because each getfmlist call overwrites it, so cancel can
     * stop just that one.
     */
    private Disposable disposable;
    private Disposable playdisposable;

    /**
     * Page size sent as pnum with every list request, e.g. page 3 asks for items 21 to 30 if the
     * server counts from page 1.
     */
    private int pnum=10;

    /**
     * 获取FM列表
     * @param page 页码
     */
    public void getfmlist(final int page){
        String Token = HLDataBase.getInstance().getToken();
        // Copied now because refresh or loadMore may change the field again before this response
        // returns.
        final boolean refresh = isRefresh;
        disposable = EasyHttp.post("api/getfmlist")
                .headers("token", Token)
                .headers("app-type", "android")
                .params("p",String.valueOf(page))
                .params("pnum",String.valueOf(pnum))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<FmListBean>, FmListBean>(new SimpleCallBack<FmListBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // isRefresh was read when the request was sent.
                        loadFail(e.getMessage(), refresh);
                    }

                    @Override
                    public void onSuccess(FmListBean fmListBean) {
                        // A null or empty plist marks the page as empty, e.g. a load-more that
                        // returns zero items lets the listener end the list. The bean is still
                        // passed on, with an unchecked cast to T.
                        loadSuccess((T)fmListBean,(fmListBean.getPlist()==null||fmListBean.getPlist().size()==0), refresh);
                    }
                }) {
                });

    }

    @Override
    protected void load() {

    }

    /**
     * Marks the coming response as a load-more before requesting page pageRef.
     */
    public void loadMore(int pageRef) {
        isRefresh = false;
        getfmlist(pageRef);
    }

    /**
     * Marks the coming response as a refresh, so an empty result or failure is reported for the
     * whole list and not for the footer.
     */
    public void refresh(int pageRef) {
        isRefresh = true;
        getfmlist(pageRef);
    }


    /**
     * 获取FM播放数据
     */
    public void getfmplay(final int id){

        String Token = HLDataBase.getInstance().getToken();

        // Uses the one-argument loadSuccess and loadFail, so play results carry no empty or
        // refresh flag.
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
                        loadSuccess((T)fmPlayBean);
                    }
                }) {
                });

    }


    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
        EasyHttp.cancelSubscription(playdisposable);
    }

}
