/*
 * Holds one composition's title, author and content with getters and setters. Nothing is checked,
 * so any field may be null.
 */
package com.branemex.hanlinquestionlibrary.bean;

/**
 * One composition in full (plain text).
 */
public class CpsDetailsBean {
    private String title;
    private String author;
    /**
     * Plain text, unlike the HTML fields of the question beans, so it can be shown as it is.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "CpsDetailsBean{" +
                "title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
