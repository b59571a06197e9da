// Stand-in for GSYVideoPlayer's shared player manager (com.shuyu.gsyvideoplayer), which is not
// served. It plays nothing: prepare() only reports, on the main thread, that the video is ready.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class GSYVideoManager implements GSYVideoViewBridge {

    private static GSYVideoManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /**
     * True when a back press only left a separate full-screen window. The stand-in goes full screen
     * in place (by rotation), so there is never such a window.
     */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    /** Ends the current video: its listener hears onCompletion and both listeners are dropped. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYMediaPlayerListener current = manager.listener;
        manager.listener = null;
        manager.lastListener = null;
        if (current != null) {
            current.onCompletion();
        }
    }

    @Override
    public void prepare(String url) {
        mainHandler.post(() -> {
            // The listener is read when the message runs, so a released player hears nothing.
            if (listener != null) {
                listener.onPrepared();
            }
        });
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }
}
