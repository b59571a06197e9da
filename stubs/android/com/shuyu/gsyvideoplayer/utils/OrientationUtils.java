// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer): turns the activity to
// landscape or back to portrait as the device is turned, while enabled.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Tilt readings within 30 degrees of upright ask for portrait, 230 to 310 for landscape and 50 to
 * 130 for reverse landscape; readings in the gaps between these bands, or while disabled, leave
 * the current orientation, so small wobbles near a boundary don't flip the screen back and forth.
 */
public class OrientationUtils {
    /** Public, and mOrientationEventListener is never null: callers clear both by reflection. */
    public Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private final OrientationEventListener mOrientationEventListener;
    private boolean mEnable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        mActivity = activity;
        mVideoPlayer = videoPlayer;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                applyRotation(rotation);
            }
        };
        mOrientationEventListener.enable();
    }

    private void applyRotation(int rotation) {
        Activity activity = mActivity;
        if (!mEnable || activity == null || rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        int wanted;
        if (rotation <= 30 || rotation >= 330) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (rotation >= 230 && rotation <= 310) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else if (rotation >= 50 && rotation <= 130) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else {
            return;
        }
        if (activity.getRequestedOrientation() != wanted) {
            activity.setRequestedOrientation(wanted);
        }
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    /** Turns the activity back to portrait; returns the delay (ms) the turn takes, 0 if none. */
    public int backToProtVideo() {
        Activity activity = mActivity;
        if (activity == null || (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)) {
            return 0;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }
}
