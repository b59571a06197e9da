/*
 * Loads one page of WrosQusListBean from api/wrongquslist, posting sid, page p and page size pnum.
 * refresh and loadMore set the shared isRefresh flag before calling getWrongquslist. That method
 * snapshots the flag, so loadSuccess and loadFail report the mode each response belongs to.
 */
package com.branemex.hanlinquestionlibrary.wrongquestion.model;

import com.branemex.hanlinquestionlibrary.bean.WrosQusListBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.hlmodel.HLVimgBasePagingModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

/**
 * 错题列表
 * */
public class WrosQesListModel<T> extends HLVimgBasePagingModel<T> {


    private Disposable disposable;
    /**
     * Page size sent as pnum on every request; nothing in this class changes it.
     */
    private int pnum = 10;

    /**
     * p is sent unchanged as the page number. isRefresh is a shared field read when the request
     * is sent, so refresh or loadMore must set it before this call.
     */
    public void getWrongquslist(int sid,int p) {
        final String token = HLDataBase.getInstance().getToken();
        // Copied into a final local so the callbacks report the mode in force when this request
        // was sent, even if a later refresh or loadMore flips isRefresh before the response
        // arrives.
        final boolean refresh = isRefresh;
        disposable = EasyHttp.post("api/wrongquslist")
                .headers("token", token)
                .headers("app-type", "android")
                .params("p", String.valueOf(p))
                .params("pnum", String.valueOf(pnum))
                .params("sid", String.valueOf(sid))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new CallBackProxy<ApiResult<WrosQusListBean>, WrosQusListBean>(new SimpleCallBack<WrosQusListBean>() {
                    @Override
                    public void onError(ApiException e) {
                        WrosQesListModel.this.loadFail(e.getMessage(), refresh);
                    }

                    @Override
                    public void onSuccess(WrosQusListBean wrosQusListBean) {
                        // isEmpty is true when plist is null or has no items; a page of 10 items
                        // gives false.
                        WrosQesListModel.this.loadSuccess((T)wrosQusListBean, wrosQusListBean.getPlist() == null || wrosQusListBean.getPlist().size()==0, refresh);
                    }
                }){});
    }


    public void loadMore(int sid,int p) {
        isRefresh = false;
        getWrongquslist(sid,p);
    }

    public void refresh(int sid,int p){
        isRefresh = true;
        getWrongquslist(sid,p);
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
