// Stand-in for RxEasyHttp's CallBack: receives one request's outcome on the main thread.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    /** data is the envelope's data and may be null. */
    public abstract void onSuccess(T data);
}
