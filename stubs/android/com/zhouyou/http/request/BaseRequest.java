// Stand-in for RxEasyHttp's request builders: the part shared by GET and POST requests.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Collects headers and params, sends the request on Schedulers.io() and parses the {code, msg, data}
 * envelope with Gson. All callbacks run on the main thread: onStart first, then onSuccess or
 * onError, then onCompleted.
 */
public abstract class BaseRequest<B extends BaseRequest<B>> {
    private static final Gson GSON = new Gson();

    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    /** A null value is dropped, so no header of that name is sent. */
    public B headers(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
        return self();
    }

    /** A null value is dropped. */
    public B params(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return self();
    }

    /** Accepted for the callers' sake; there is no response cache. */
    public B cacheKey(String cacheKey) {
        return self();
    }

    /** The absolute URL: the path resolved against EasyHttp's base URL, or the path itself if absolute. */
    protected HttpUrl resolveUrl() {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        String baseUrl = EasyHttp.getBaseUrl();
        if (baseUrl == null) {
            throw new IllegalStateException("EasyHttp base URL is not set");
        }
        HttpUrl resolved = HttpUrl.get(baseUrl).resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("Bad request path: " + url);
        }
        return resolved;
    }

    protected Request.Builder newRequestBuilder(HttpUrl httpUrl) {
        Request.Builder builder = new Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    /** Builds the OkHttp request with the headers and params collected so far. */
    protected abstract Request buildRequest();

    public <T extends ApiResult<R>, R> Disposable execute(CallBackProxy<T, R> proxy) {
        final CallBack<R> callBack = proxy.getCallBack();
        Observable<T> observable = Observable.<T>create(emitter -> {
            Request request;
            try {
                request = buildRequest();
            } catch (RuntimeException e) {
                emitter.tryOnError(new ApiException(e));
                return;
            }
            Call call = EasyHttp.getOkHttpClient().newCall(request);
            emitter.setCancellable(call::cancel);
            T result;
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    emitter.tryOnError(new ApiException("HTTP " + response.code() + " " + response.message(), response.code()));
                    return;
                }
                ResponseBody body = response.body();
                String bodyString = body != null ? body.string() : "";
                result = GSON.fromJson(bodyString, proxy.getType());
            } catch (IOException | RuntimeException e) {
                // tryOnError stays silent when the request was cancelled (disposed) meanwhile.
                emitter.tryOnError(new ApiException(e));
                return;
            }
            if (result == null) {
                emitter.tryOnError(new ApiException("Empty response", ApiException.UNKNOWN));
                return;
            }
            emitter.onNext(result);
            emitter.onComplete();
        });
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (callBack != null) {
                        callBack.onStart();
                    }
                })
                // Subscribing on the main thread makes onStart run there too.
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<T>() {
                    @Override
                    public void onNext(T result) {
                        if (callBack == null) {
                            return;
                        }
                        // RxJava 2 carries no null item, so a success reply without data (the
                        // server's "需要登录") arrives as an error with the server's message.
                        if (result.isOk() && result.getData() != null) {
                            callBack.onSuccess(result.getData());
                        } else {
                            callBack.onError(new ApiException(result.getMsg(), result.getCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onError(e instanceof ApiException ? (ApiException) e : new ApiException(e));
                            callBack.onCompleted();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (callBack != null) {
                            callBack.onCompleted();
                        }
                    }
                });
    }
}
