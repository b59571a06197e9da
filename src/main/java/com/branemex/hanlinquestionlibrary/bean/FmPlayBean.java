/*
 * Holds the play details of one episode: an int duration, a title and a play URL, each stored by
 * its setter and read back unchanged. toString quotes the two strings and prints the duration
 * bare.
 */
package com.branemex.hanlinquestionlibrary.bean;

/**
 * What to play for one FM episode.
 */
public class FmPlayBean {
    /**
     * Seconds.
     */
    private int duration;
    private String title;
    private String playurl;

    /**
     * Returns 0 when no duration was set, because an int field defaults to zero. Unlike the string
     * duration in FmListBean entries, no parsing is needed here.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlayurl() {
        return playurl;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    @Override
    public String toString() {
        return "FmPlayBean{" +
                "duration=" + duration +
                ", title='" + title + '\'' +
                ", playurl='" + playurl + '\'' +
                '}';
    }
}
