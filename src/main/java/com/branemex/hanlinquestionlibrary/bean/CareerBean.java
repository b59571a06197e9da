package com.branemex.hanlinquestionlibrary.bean;

/**
 * Address of the web page that the career screen loads.
 */
public class CareerBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "CareerBean{" +
                "url='" + url + '\'' +
                '}';
    }
}
