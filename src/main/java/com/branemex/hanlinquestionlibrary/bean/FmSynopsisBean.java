/*
 * Carries three strings for the programme header: an image, a title and the exp text, with plain
 * getters and setters. Unset fields stay null, and toString prints them quoted, so a missing one
 * shows as 'null'.
 */
package com.branemex.hanlinquestionlibrary.bean;

/**
 * Header of the FM programme: cover image, title and description.
 */
public class FmSynopsisBean {
    private String img;
    private String title;
    private String exp;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    @Override
    public String toString() {
        return "FmSynopsisBean{" +
                "img='" + img + '\'' +
                ", title='" + title + '\'' +
                ", exp='" + exp + '\'' +
                '}';
    }
}
