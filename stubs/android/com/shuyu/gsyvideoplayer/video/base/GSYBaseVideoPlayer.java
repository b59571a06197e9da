// Stand-in for GSYVideoPlayer's base player view (com.shuyu.gsyvideoplayer), which is not served.
// It keeps the url, title and play state and talks to GSYVideoManager; it decodes no video.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 5;

    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mIsTouchWiget = true;
    protected int mCurrentState = STATE_IDLE;
    protected VideoAllCallBack mVideoAllCallBack;

    private boolean mFullscreen;
    private int mPortraitHeight;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets what to play; cacheWithPlay is kept only (there is no cache). Returns true. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        setState(STATE_IDLE);
        return true;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    /** Makes this view the manager's listener (keeping the previous one as lastListener) and loads the url. */
    public void startPlayLogic() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() != this) {
            manager.setLastListener(manager.listener());
            manager.setListener(this);
        }
        setState(STATE_PREPARING);
        manager.prepare(mUrl);
    }

    @Override
    public void onPrepared() {
        setState(STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle);
        }
    }

    @Override
    public void onCompletion() {
        setState(STATE_IDLE);
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void onVideoPause() {
        if (mCurrentState == STATE_PLAYING) {
            setState(STATE_PAUSE);
        }
    }

    public void onVideoResume(boolean seek) {
        if (mCurrentState == STATE_PAUSE) {
            setState(STATE_PLAYING);
        }
    }

    /**
     * Landscape fills the screen in place (height MATCH_PARENT; status bar hidden if hideStatusBar);
     * back in portrait the old height returns and onQuitFullscreen is called. hideActionBar is
     * accepted only: the app's screens have no action bar.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !mFullscreen) {
            mFullscreen = true;
            if (params != null) {
                mPortraitHeight = params.height;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                setLayoutParams(params);
            }
            if (hideStatusBar) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && mFullscreen) {
            mFullscreen = false;
            if (params != null) {
                params.height = mPortraitHeight;
                setLayoutParams(params);
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle);
            }
        }
    }

    protected void setState(int state) {
        mCurrentState = state;
        onStateChanged(state);
    }

    /** For subclasses that show the state. */
    protected void onStateChanged(int state) {
    }
}
