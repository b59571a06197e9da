/*
 * Declares playback controls a player implements: reset, start, pause, stop, prepared.
 */
package com.branemex.hanlinquestionlibrary.mediplaylib;

// 播放器功能接口
public interface MediaPlayFunctionListener {
    void reset();
    void start();  // 播放或继续播放
    void pause();
    void stop();
    void prepared();
}
