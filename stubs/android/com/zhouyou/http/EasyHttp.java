// Stand-in for the RxEasyHttp library (com.zhouyou.http), which is not served: real HTTP over OkHttp,
// RxJava 2 and Gson, with only the members this app calls.
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Entry point: holds the application context, the base URL and the OkHttp client that every request
 * shares. Request paths are resolved against the base URL unless they are absolute URLs.
 */
public final class EasyHttp {

    private static volatile EasyHttp instance;
    private static Context context;

    private final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    private OkHttpClient client;
    private String baseUrl;

    private EasyHttp() {
    }

    public static EasyHttp getInstance() {
        if (instance == null) {
            synchronized (EasyHttp.class) {
                if (instance == null) {
                    instance = new EasyHttp();
                }
            }
        }
        return instance;
    }

    /** A later Application (each Robolectric test makes one) starts with a fresh client, base URL
     *  and interceptors, as a new process would. */
    public static void init(Application app) {
        context = app;
        instance = null;
    }

    /** The application given to init, or null before init. */
    public static Context getContext() {
        return context;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public static String getBaseUrl() {
        return getInstance().baseUrl;
    }

    public synchronized EasyHttp addInterceptor(Interceptor interceptor) {
        clientBuilder.addInterceptor(interceptor);
        // Rebuilt on next use so that the new interceptor applies.
        client = null;
        return this;
    }

    public static OkHttpClient getOkHttpClient() {
        EasyHttp easyHttp = getInstance();
        synchronized (easyHttp) {
            if (easyHttp.client == null) {
                easyHttp.client = easyHttp.clientBuilder.build();
            }
            return easyHttp.client;
        }
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
