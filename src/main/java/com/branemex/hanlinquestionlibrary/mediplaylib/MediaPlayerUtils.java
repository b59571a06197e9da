package com.branemex.hanlinquestionlibrary.mediplaylib;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.branemex.hanlinquestionlibrary.utils.DataTimeUtil;

import java.io.IOException;

/**
 * Streams one network audio at a time. start() builds a new MediaPlayer and plays once it is
 * prepared; stop() releases it. Progress is reported about once a second on the main thread while
 * playing.
 */
public class MediaPlayerUtils implements MediaPlayFunctionListener {

    /** isPlayStatus() values, the same codes as FMListAdapter.RESUME / PAUSE / STOP. */
    public static final int PLAYING = 300;
    public static final int PAUSED = 400;
    public static final int STOPPED = 500;

    private static final long PROGRESS_INTERVAL = 1000;

    private MediaPlayer mMediaPlayer;
    private MediaPlayInfoListener mMediaPlayInfoListener;
    private String mNetPath;
    private int mPlayStatus = STOPPED;
    /** True between start() and the prepared callback; pause/resume then only change the intent. */
    private boolean mPreparing = false;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null && mPlayStatus == PLAYING && !mPreparing) {
                if (mMediaPlayInfoListener != null) {
                    mMediaPlayInfoListener.onSeekBarProgress(mMediaPlayer.getCurrentPosition());
                }
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public void setMediaPlayInfoListener(MediaPlayInfoListener listener) {
        this.mMediaPlayInfoListener = listener;
    }

    /**
     * The URL the next start() plays.
     */
    public void setNetPath(String netPath) {
        this.mNetPath = netPath;
    }

    /**
     * Drops any current player, then prepares mNetPath asynchronously and plays it when ready.
     */
    @Override
    public void start() {
        stop();
        if (mNetPath == null || mNetPath.isEmpty()) {
            return;
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        mMediaPlayer.setOnPreparedListener(mp -> prepared());
        mMediaPlayer.setOnCompletionListener(mp -> {
            mPlayStatus = STOPPED;
            mHandler.removeCallbacks(mProgressRunnable);
            if (mMediaPlayInfoListener != null) {
                mMediaPlayInfoListener.onCompletion(mp);
            }
        });
        mMediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (mMediaPlayInfoListener != null) {
                mMediaPlayInfoListener.onBufferingUpdate(mp, percent);
            }
        });
        mMediaPlayer.setOnSeekCompleteListener(mp -> {
            if (mMediaPlayInfoListener != null) {
                mMediaPlayInfoListener.onSeekComplete(mp);
            }
        });
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            mHandler.removeCallbacks(mProgressRunnable);
            if (mMediaPlayInfoListener != null) {
                mMediaPlayInfoListener.onError(mp, what, extra);
            }
            // Returning true keeps MediaPlayer from also calling onCompletion after an error.
            stop();
            return true;
        });
        try {
            mMediaPlayer.setDataSource(mNetPath);
            // Counted as playing from now on, so a tap before the audio is ready pauses it.
            mPlayStatus = PLAYING;
            mPreparing = true;
            mMediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            stop();
        }
    }

    /**
     * Called when the player is ready: plays unless pause() came in while preparing.
     */
    @Override
    public void prepared() {
        mPreparing = false;
        if (mMediaPlayer != null && mPlayStatus == PLAYING) {
            mMediaPlayer.start();
            mHandler.removeCallbacks(mProgressRunnable);
            mHandler.post(mProgressRunnable);
        }
    }

    @Override
    public void pause() {
        if (mMediaPlayer == null || mPlayStatus != PLAYING) {
            return;
        }
        mPlayStatus = PAUSED;
        mHandler.removeCallbacks(mProgressRunnable);
        if (!mPreparing) {
            mMediaPlayer.pause();
        }
    }

    public void resume() {
        if (mMediaPlayer == null || mPlayStatus != PAUSED) {
            return;
        }
        mPlayStatus = PLAYING;
        if (!mPreparing) {
            mMediaPlayer.start();
            mHandler.removeCallbacks(mProgressRunnable);
            mHandler.post(mProgressRunnable);
        }
    }

    /**
     * Stops and releases the player; isRunning() is false afterwards.
     */
    @Override
    public void stop() {
        mHandler.removeCallbacks(mProgressRunnable);
        mPlayStatus = STOPPED;
        mPreparing = false;
        if (mMediaPlayer != null) {
            MediaPlayer player = mMediaPlayer;
            mMediaPlayer = null;
            try {
                player.stop();
            } catch (IllegalStateException e) {
                // stop() is not allowed before prepare finished; release below still frees it.
            }
            player.reset();
            player.release();
        }
    }

    /**
     * Stops and forgets the current address.
     */
    @Override
    public void reset() {
        stop();
        mNetPath = null;
    }

    /**
     * True while a player exists, whether playing, paused or still preparing.
     */
    public boolean isRunning() {
        return mMediaPlayer != null;
    }

    /**
     * 300 playing (or preparing to play), 400 paused, 500 stopped.
     */
    public int isPlayStatus() {
        return mPlayStatus;
    }

    /**
     * Length in milliseconds, 0 while nothing is prepared.
     */
    public int getDuration() {
        if (mMediaPlayer == null || mPreparing) {
            return 0;
        }
        return mMediaPlayer.getDuration();
    }

    /**
     * Formats milliseconds as mm:ss, or h:mm:ss from an hour on; e.g. 75000 gives "01:15".
     */
    public String stringForTime(int timeMs) {
        return DataTimeUtil.stringForTime(timeMs);
    }
}
