package com.branemex.hanlinquestionlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's video player view, used from XML as R.id.cv_video_view.
 */
public class CoverVideoPlayerView extends StandardGSYVideoPlayer {

    public CoverVideoPlayerView(Context context) {
        super(context);
    }

    public CoverVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called when the screen goes away: drops the screen's callback, so that no late player event
     * reaches it, and stops this player.
     */
    public void cancel() {
        setVideoAllCallBack(null);
        onCompletion();
    }
}
