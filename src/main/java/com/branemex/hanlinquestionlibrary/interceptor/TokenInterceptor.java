package com.branemex.hanlinquestionlibrary.interceptor;

import android.content.Context;
import android.content.Intent;

import com.jaldavan.base.base.AppManager;
import com.jaldavan.base.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.branemex.hanlinquestionlibrary.bean.HLApiResult;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.login.LoginActivity;
import com.zhouyou.http.interceptor.BaseExpiredInterceptor;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * @desc: 检验token失效状态
 */
public class TokenInterceptor extends BaseExpiredInterceptor {

    private static final String  TAG               = "TokenInterceptor";
    private Context               mContext;

    private HLApiResult hlApiResult;

    public TokenInterceptor(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public synchronized boolean isResponseExpired(Response response, String responseBodyStr) {
        Gson gson = new Gson();
        // result is null when the body has no JSON content, and then nothing happens. A body that
        // is not JSON at all (a gateway's error page) is no expired session either.
        HLApiResult result;
        try {
            result = gson.fromJson(responseBodyStr, HLApiResult.class);
        } catch (JsonParseException e) {
            return false;
        }
        if (result != null) {
            int code = result.getCode();
            String msg = result.getMsg();
            // A session counts as expired only when code is 0 and msg matches this text exactly.
            // Only the first such reply acts: it clears the token, so the replies to requests
            // already under way open no further login screens.
            if (code == 0 && "需要登录".equals(msg) && HLDataBase.getInstance().isLogin()){
                // Local data and the token are cleared before the activities close and the login
                // screen opens.
                HLDataBase.getInstance().clearAppLocationData();
                HLDataBase.getInstance().clearToken();
                AppManager.getInstance().AppExit();
                Intent intent = new Intent();
                // NEW_TASK is needed because mContext may not be an Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(mContext, LoginActivity.class);
                mContext.startActivity(intent);
                ToastUtil.show(mContext,"登录过期需要重新登录");
            }
        }
        return false;
    }

    @Override
    public Response responseExpired(Interceptor.Chain chain, String body) {
        return null;
    }
}
