/*
 * Wraps one Android MediaPlayer that plays a local file. setTarget picks the file, start builds
 * and prepares a fresh player, and pause, resume and stop act on that player. A player exists only
 * between a successful start and either stop or completion, which isRunning reports, while
 * isPlaying tracks the pause state separately. On completion the player is released through stop
 * before the optional listener is notified with this instance.
 */
package com.branemex.hanlinquestionlibrary.mediplaylib;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

public class AudioPlayer {

    private boolean isPlaying = false;
    private File targetFile;
    private MediaPlayer mMediaPlayer = null;
    private Consumer<AudioPlayer> mOnCompletionListener;
    /**
     * Duration cached at start; stop resets it to 0, so getDuration after a stop returns 0.
     */
    private int duration;

    /**
     * @param targetFile Audio file to play
     */
    public void setTarget(File targetFile) {
        this.targetFile = targetFile;
    }

    /**
     * Playback complete callback
     *
     * @param listener Used to process playback complete callback
     */
    public void setOnCompletionListener(Consumer<AudioPlayer> listener) {
        mOnCompletionListener = listener;
    }

    /**
     * Start playing the specified file
     */
    public boolean start() {
        if(targetFile == null) {
            return false;
        }
        // A new player replaces any earlier one, and only stop releases the current player, so
        // call stop before starting again.
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(targetFile.getAbsolutePath());
            mMediaPlayer.prepare();
            mMediaPlayer.setOnCompletionListener(this::onCompletion);
            mMediaPlayer.setOnPreparedListener(mp -> mMediaPlayer.start());
            duration = mMediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
            // The player never got prepared, so it is reset rather than stopped.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // isPlaying becomes true only when the player survived setup; after an IOException it is
        // null and start returns false.
        isPlaying = mMediaPlayer != null;
        return isPlaying;
    }

    /**
     * Stop playing
     */
    public void stop() {
        isPlaying = false;
        duration = 0;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Does nothing when no player exists, for example after completion has released it, so start
     * must be called again.
     */
    public void resume() {
        if (mMediaPlayer != null) {
            isPlaying = true;
            mMediaPlayer.start();
        }
    }

    public void pause() {
        isPlaying = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    public boolean isRunning() {
        return mMediaPlayer != null;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public int getDuration() {
        return mMediaPlayer == null ? duration : mMediaPlayer.getDuration();
    }

    public int getCurrentPosition() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /**
     * Playback complete callback, auto stop and release resources
     *
     * @param mp Audio player
     */
    void onCompletion(MediaPlayer mp) {
        stop();
        if (mOnCompletionListener != null) {
            mOnCompletionListener.accept(this);
        }
    }
}
