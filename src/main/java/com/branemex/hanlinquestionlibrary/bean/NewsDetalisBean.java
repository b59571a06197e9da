/*
 * Holds one notice in full as three strings (title, content and ctime), stored and returned
 * unchanged, with toString quoting each. Unlike a NewsListBean entry, it has no id.
 */
package com.branemex.hanlinquestionlibrary.bean;

/**
 * One notice in full.
 */
public class NewsDetalisBean {
    private String title;
    private String content;
    /**
     * A raw string, not parsed here.
     */
    private String ctime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    @Override
    public String toString() {
        return "NewsDetalisBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", ctime='" + ctime + '\'' +
                '}';
    }
}
