package com.branemex.hanlinquestionlibrary.videoplay;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.databinding.ActivityHlvideoPlayBinding;
import com.branemex.hanlinquestionlibrary.view.CoverVideoPlayerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Plays one video, given by the "playUrl" and "title" extras. The back button closes the screen,
 * playback pauses and resumes with it, and turning the device to landscape shows the video full
 * screen once it has started.
 */
public class HLVideoPlayActivity extends MvvmBaseActivity<ActivityHlvideoPlayBinding, IMvvmBaseViewModel> {
    private CoverVideoPlayerView coverVideoPlayerView;
    private OrientationUtils orientationUtils;
    private boolean isPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.black).navigationBarColor(R.color.black)
                .fitsSystemWindows(true).autoDarkModeEnable(false)
                .init();
        initVideoView();
    }

    /**
     * Does nothing for a null or empty URL. The title may be null.
     */
    public static void start(Context context, String playUrl, String title) {
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("playUrl", playUrl);
        intent.putExtra("title", title);
        intent.setClass(context, HLVideoPlayActivity.class);
        context.startActivity(intent);
    }

    private void initVideoView() {
        coverVideoPlayerView = viewDataBinding.cvVideoView;
        coverVideoPlayerView.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        orientationUtils = new OrientationUtils(this, coverVideoPlayerView);
        // No rotation to full screen until playback has started.
        orientationUtils.setEnable(false);
        VideoPlayerHelper.optionPlayer(coverVideoPlayerView, getIntent().getStringExtra("playUrl"), true,
                getIntent().getStringExtra("title"));
        coverVideoPlayerView.setIsTouchWiget(true);
        coverVideoPlayerView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                orientationUtils.setEnable(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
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
        // Rotation is not applied to a player in the background.
        if (!isPause) {
            coverVideoPlayerView.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onBackPressed() {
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
        // Hand the manager back the listener it had before this player, then stop everything.
        coverVideoPlayerView.getGSYVideoManager().setListener(coverVideoPlayerView.getGSYVideoManager().lastListener());
        coverVideoPlayerView.getGSYVideoManager().setLastListener(null);
        coverVideoPlayerView.cancel();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
        VideoPlayerHelper.release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hlvideo_play;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // This page has no view model: it only plays the URL it was given.
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }
}
