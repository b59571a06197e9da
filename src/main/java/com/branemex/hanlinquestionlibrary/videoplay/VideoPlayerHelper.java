package com.branemex.hanlinquestionlibrary.videoplay;

import com.branemex.hanlinquestionlibrary.view.CoverVideoPlayerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Sets up and releases the player for the video screens.
 */
public class VideoPlayerHelper {

    /**
     * Gives the player its url and title; cache asks for the video to be cached while it plays.
     * Playback starts with the player's startPlayLogic().
     */
    public static void optionPlayer(CoverVideoPlayerView player, String url, boolean cache, String title) {
        player.setUp(url, cache, title);
    }

    /** Stops and frees the shared player. */
    public static void release() {
        GSYVideoManager.releaseAllVideos();
    }
}
