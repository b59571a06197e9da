/*
 * Plays a single video whose URL and title arrive as intent extras, launched through start, which
 * skips the launch when the URL is empty. onCreate finds the player view, configures it through
 * VideoPlayerHelper and starts playback at once, and rotation stays disabled until the player
 * reports it is prepared. Lifecycle callbacks pause and resume the current player and send back
 * presses through the portrait and full-screen exits first. On destroy the activity releases the
 * video manager, the orientation helper and VideoPlayerHelper, and isPause, set in onPause and
 * onResume, controls whether configuration changes reach the player.
 */
package com.branemex.hanlinquestionlibrary.videoplay;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.view.CoverVideoPlayerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.reflect.Field;

/**
 * 视频播放
 */
public class VideoPlayActivity extends AppCompatActivity {
    private CoverVideoPlayerView coverVideoPlayerView;
    private OrientationUtils orientationUtils;
    private boolean isPlay = true;
    private boolean isPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        initView();
        initData();
    }
    public static void start(Context context,String video,String title)
    {
        // A null or empty URL returns without starting anything, so this method never opens the
        // player without a video.
        if(TextUtils.isEmpty(video))
            return;
        Intent intent = new  Intent(context,VideoPlayActivity.class);
        // The keys "video" and "title" must match the getStringExtra calls in initVideoView.
        intent.putExtra("video",video);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    private void initView() {
        initVideoView();
    }

    private void initData() {
    }

    private void initVideoView()
    {
        coverVideoPlayerView = findViewById(R.id.cv_video_view);
        coverVideoPlayerView.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        orientationUtils = new OrientationUtils( this, coverVideoPlayerView);
        orientationUtils.setEnable(false);
        // The URL and title passed here are the extras written by start.
        VideoPlayerHelper.optionPlayer(coverVideoPlayerView ,getIntent().getStringExtra("video"),true,getIntent().getStringExtra("title"));
        coverVideoPlayerView.setIsTouchWiget(true);
        coverVideoPlayerView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // Leaving full screen returns the orientation helper to portrait.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
        coverVideoPlayerView.startPlayLogic();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded only while isPause is false, that is, between onResume and
        // onPause.
        if (isPlay && !isPause) {
            coverVideoPlayerView.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored before the full-screen check, and when backFromWindowFull returns
        // true the press ends there and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // getCurrentPlayer is used so the call reaches whichever player instance is active; resume
        // happens before super.onResume, and pause before super.onPause.
        coverVideoPlayerView.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onPause() {
        coverVideoPlayerView.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the manager's previous listener and clears the saved one before this view is
        // cancelled and all videos are released.
        coverVideoPlayerView.getGSYVideoManager().setListener(coverVideoPlayerView.getGSYVideoManager().lastListener());
        coverVideoPlayerView.getGSYVideoManager().setLastListener(null);
        coverVideoPlayerView.cancel();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            // After releaseListener, reflection nulls the helper's activity reference and the
            // sensor fields inside its OrientationEventListener, so none of them keep this
            // activity or the sensor manager reachable. If a field lookup throws, the exception is
            // printed and the remaining fields are left as they are.
            orientationUtils.releaseListener();
            try {
                Field listener = OrientationUtils.class.getDeclaredField("mOrientationEventListener");
                Field activity = OrientationUtils.class.getField("mActivity");
                activity.setAccessible(true);
                activity.set(orientationUtils, null);
                listener.setAccessible(true);
                OrientationEventListener mOrientationEventListener = (OrientationEventListener) listener.get(orientationUtils);
                Field sensorListener = OrientationEventListener.class.getDeclaredField("mSensorEventListener");
                sensorListener.setAccessible(true);
                sensorListener.set(mOrientationEventListener, null);
                Field manager = OrientationEventListener.class.getDeclaredField("mSensorManager");
                manager.setAccessible(true);
                manager.set(mOrientationEventListener, null);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // Set to null so the orientation checks in the other callbacks see no helper.
            orientationUtils = null;
        }

        // Helper cleanup runs last, after the player and the orientation helper are released.
        VideoPlayerHelper.release();
    }
}
