// Stand-in for RxEasyHttp's CallBackProxy: pairs a CallBack with the envelope type to parse into.
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Always created as an anonymous subclass ({@code new CallBackProxy<ApiResult<X>, X>(cb) {}}), so
 * that the envelope type, including nested generics such as ApiResult&lt;List&lt;String&gt;&gt;, can be
 * read from the generic superclass at run time.
 */
public abstract class CallBackProxy<T extends ApiResult<R>, R> {
    private final CallBack<R> callBack;

    public CallBackProxy(CallBack<R> callBack) {
        this.callBack = callBack;
    }

    public CallBack<R> getCallBack() {
        return callBack;
    }

    /** The type T as written at the subclass, e.g. ApiResult&lt;LoginBean&gt;. */
    public Type getType() {
        Class<?> cls = getClass();
        while (cls.getSuperclass() != CallBackProxy.class) {
            cls = cls.getSuperclass();
        }
        Type superType = cls.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        throw new IllegalStateException("CallBackProxy must be subclassed with type arguments");
    }
}
