package com.branemex.hanlinquestionlibrary.mediplaylib;

import android.media.MediaPlayer;

// 信息回调接口
public interface MediaPlayInfoListener {
    /**
     * Mirrors MediaPlayer's buffering, completion, error and seek callbacks. Here percent is the
     * buffered percentage.
     */
    void onBufferingUpdate(MediaPlayer mp, int percent);
    void onCompletion(MediaPlayer mp);
    void onError(MediaPlayer mp, int what, int extra);
    void onSeekComplete(MediaPlayer mp);
    /**
     * 拖动进度条
     * @param progress 进度大小
     */
    void onSeekBarProgress(int progress);
}
