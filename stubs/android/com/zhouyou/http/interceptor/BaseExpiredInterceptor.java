// Stand-in for RxEasyHttp's BaseExpiredInterceptor: lets a subclass inspect each text/JSON reply
// and replace it, e.g. when the session has expired.
package com.zhouyou.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseExpiredInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null || !isText(body.contentType())) {
            return response;
        }
        MediaType contentType = body.contentType();
        String bodyString = body.string();
        if (isResponseExpired(response, bodyString)) {
            return responseExpired(chain, bodyString);
        }
        // The body was consumed above, so the reply goes on with a fresh copy of it.
        return response.newBuilder().body(ResponseBody.create(contentType, bodyString)).build();
    }

    private static boolean isText(MediaType type) {
        return type != null && ("text".equals(type.type()) || type.subtype().contains("json"));
    }

    /** Whether this reply means the session has expired. */
    public abstract boolean isResponseExpired(Response response, String bodyString);

    /** The reply to hand on instead, when isResponseExpired returned true. */
    public abstract Response responseExpired(Chain chain, String bodyString);
}
