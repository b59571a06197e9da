package com.branemex.hanlinquestionlibrary.bean;

/**
 * Where to download a document, and the name and extension to save it under.
 */
public class DocUrlBean {
    private String docurl;
    private String title;
    /**
     * File extension without the dot, e.g. "pdf".
     */
    private String fix;

    public String getDocurl() {
        return docurl;
    }

    public void setDocurl(String docurl) {
        this.docurl = docurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFix() {
        return fix;
    }

    public void setFix(String fix) {
        this.fix = fix;
    }

    @Override
    public String toString() {
        return "DocUrlBean{" +
                "docurl='" + docurl + '\'' +
                ", title='" + title + '\'' +
                ", fix='" + fix + '\'' +
                '}';
    }
}
