package com.branemex.hanlinquestionlibrary;

import android.app.Application;

import com.branemex.hanlinquestionlibrary.constant.Constant;
import com.branemex.hanlinquestionlibrary.interceptor.HttpHeaderInterceptor;
import com.branemex.hanlinquestionlibrary.interceptor.TokenInterceptor;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;

/**
 * Sets up storage and the HTTP client before any screen runs.
 */
public class HLApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV comes first: both MmkvHelper classes call MMKV.defaultMMKV(), which fails before
        // initialize, and HttpHeaderInterceptor reads the token through them.
        MMKV.initialize(this);
        EasyHttp.init(this);
        // Every model posts a relative path, so the base URL must be set here. The system property
        // lets a test point the app at another server.
        EasyHttp.getInstance()
                .setBaseUrl(System.getProperty("api.base.url", Constant.BASE_URL))
                .addInterceptor(new HttpHeaderInterceptor())
                .addInterceptor(new TokenInterceptor(this));
    }
}
