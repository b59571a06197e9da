/*
 * Wraps one page of notices as newslist; each NewsListBean carries an int id and three strings:
 * ctime, title and content. The class does no sorting, paging or parsing of ctime; values pass
 * through as set.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * One page of notices.
 */
public class NewsBean {
    private List<NewsListBean> newslist;

    public List<NewsListBean> getNewslist() {
        return newslist;
    }

    public void setNewslist(List<NewsListBean> newslist) {
        this.newslist = newslist;
    }

    @Override
    public String toString() {
        return "NewsBean{" +
                "newslist=" + newslist +
                '}';
    }

    /**
     * One notice in the list.
     */
    public static class NewsListBean {
        private int id;
        /**
         * Kept as a string; nothing here parses it, so its format is whatever was set.
         */
        private String ctime;
        private String title;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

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

        /**
         * Includes the full content text, so printing a long notice yields a long line.
         */
        @Override
        public String toString() {
            return "NewsListBean{" +
                    "id=" + id +
                    ", ctime='" + ctime + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
