// Stand-in for RxEasyHttp's DownloadRequest: GETs a URL and streams the body into a file.
package com.zhouyou.http.request;

import android.content.Context;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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
 * The file is savePath/saveName. Without a savePath it goes to the app's external files folder
 * (EasyHttp.init must have run); without a saveName it takes the URL's last path segment.
 * Progress is reported at most every 64 KiB and once more at the end.
 */
public class DownloadRequest extends BaseRequest<DownloadRequest> {
    private static final long PROGRESS_STEP = 64 * 1024;

    private String saveName;
    private String savePath;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    @Override
    protected Request buildRequest() {
        return newRequestBuilder(resolveUrl()).get().build();
    }

    private File targetFile(HttpUrl httpUrl) {
        String dir = savePath;
        if (dir == null) {
            Context context = EasyHttp.getContext();
            dir = context.getExternalFilesDir(null).getAbsolutePath();
        }
        String name = saveName;
        if (name == null) {
            name = httpUrl.pathSegments().get(httpUrl.pathSize() - 1);
        }
        return new File(dir, name);
    }

    public <T> Disposable execute(DownloadProgressCallBack<T> callBack) {
        // Each item is {bytesRead, contentLength}; the last one, sent when the file is complete,
        // has a third element and is reported with done == true.
        final File[] saved = new File[1];
        Observable<long[]> observable = Observable.<long[]>create(emitter -> {
            Request request;
            try {
                request = buildRequest();
            } catch (RuntimeException e) {
                emitter.tryOnError(new ApiException(e));
                return;
            }
            Call call = EasyHttp.getOkHttpClient().newCall(request);
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    emitter.tryOnError(new ApiException("HTTP " + response.code() + " " + response.message(), response.code()));
                    return;
                }
                ResponseBody body = response.body();
                File file = targetFile(request.url());
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                long total = body.contentLength();
                long read = 0;
                long reported = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        read += len;
                        if (read - reported >= PROGRESS_STEP && read != total) {
                            reported = read;
                            emitter.onNext(new long[]{read, total});
                        }
                    }
                }
                saved[0] = file;
                emitter.onNext(new long[]{read, total, 1});
            } catch (IOException | RuntimeException e) {
                // tryOnError stays silent when the download was cancelled (disposed) meanwhile.
                emitter.tryOnError(new ApiException(e));
                return;
            }
            emitter.onComplete();
        });
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> callBack.onStart())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<long[]>() {
                    @Override
                    public void onNext(long[] progress) {
                        callBack.update(progress[0], progress[1], progress.length > 2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e instanceof ApiException ? (ApiException) e : new ApiException(e));
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete(saved[0].getAbsolutePath());
                    }
                });
    }
}
