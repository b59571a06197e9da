// Stand-in for RxEasyHttp's DownloadProgressCallBack: progress and result of a file download,
// reported on the main thread.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class DownloadProgressCallBack<T> {
    public abstract void onStart();

    public abstract void onError(ApiException e);

    /** contentLength is -1 when the server does not say; done is true on the last call. */
    public abstract void update(long bytesRead, long contentLength, boolean done);

    /** path is the absolute path of the saved file. */
    public abstract void onComplete(String path);
}
