/*
 * Adds the app-type and token headers to every outgoing OkHttp request. The token is read from
 * HLDataBase on each call, so a newly stored token applies to the next request.
 */
package com.branemex.hanlinquestionlibrary.interceptor;

import com.branemex.hanlinquestionlibrary.database.HLDataBase;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @desc: 设置请求头的拦截器
 */
public class HttpHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String hlToken = HLDataBase.getInstance().getToken();
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder()
                .header("app-type", "android")
                .header("token",hlToken);
        return chain.proceed(requestBuilder.build());
    }
}
