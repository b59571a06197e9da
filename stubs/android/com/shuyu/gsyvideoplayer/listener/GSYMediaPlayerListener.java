// Stand-in for GSYVideoPlayer's media player listener (com.shuyu.gsyvideoplayer): what the manager
// tells the player view that owns the video.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onCompletion();
}
