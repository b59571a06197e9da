// Stand-in for GSYVideoPlayer's manager interface as a player view sees it (com.shuyu.gsyvideoplayer).
package com.shuyu.gsyvideoplayer.video.base;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public interface GSYVideoViewBridge {
    /** Starts loading url; the current listener hears onPrepared when it can play. */
    void prepare(String url);

    GSYMediaPlayerListener listener();

    void setListener(GSYMediaPlayerListener listener);

    /** The listener that was current before the present one took over. */
    GSYMediaPlayerListener lastListener();

    void setLastListener(GSYMediaPlayerListener lastListener);
}
