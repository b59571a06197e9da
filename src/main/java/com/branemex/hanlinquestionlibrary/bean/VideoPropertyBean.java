/*
 * Holds the properties of one video: id, bitrate, play address, duration, format and pixel size.
 * Bitrate, Duration and Format are strings, while id, Height and Width are ints. Numeric work on
 * the string fields needs parsing first.
 */
package com.branemex.hanlinquestionlibrary.bean;

/**
 * 视频属性bean
 */
public class VideoPropertyBean {

    /**
     * id : 2395
     * Bitrate : 204
     * Duration : 502.357
     * Format : mp4
     * Height : 360
     * Width : 480
     */

    private int id;
    /**
     * Kept as text, e.g. "204"; parse before doing arithmetic.
     */
    private String Bitrate;
    /**
     * The play address, which is absent from the sample above and null until set.
     */
    private String Playurl;
    /**
     * Seconds as text with a fraction, e.g. "502.357". Integer parsing would fail here, so parse
     * it as a double.
     */
    private String Duration;
    private String Format;
    /**
     * In pixels; with the sample 480×360 the aspect ratio is 4:3.
     */
    private int Height;
    private int Width;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBitrate() {
        return Bitrate;
    }

    /**
     * Here the parameter shares the field's name, so this. is required; without it the assignment
     * would only change the parameter.
     */
    public void setBitrate(String Bitrate) {
        this.Bitrate = Bitrate;
    }

    public String getPlayurl() {
        return Playurl;
    }

    public void setPlayurl(String Playurl) {
        this.Playurl = Playurl;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String Duration) {
        this.Duration = Duration;
    }

    public String getFormat() {
        return Format;
    }

    public void setFormat(String Format) {
        this.Format = Format;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int Height) {
        this.Height = Height;
    }

    public int getWidth() {
        return Width;
    }

    public void setWidth(int Width) {
        this.Width = Width;
    }

    @Override
    public String toString() {
        return "VideoPropertyBean{" +
                "id=" + id +
                ", Bitrate='" + Bitrate + '\'' +
                ", Playurl='" + Playurl + '\'' +
                ", Duration='" + Duration + '\'' +
                ", Format='" + Format + '\'' +
                ", Height=" + Height +
                ", Width=" + Width +
                '}';
    }
}
