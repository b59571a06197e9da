/*
 * Lists a subject's exam-prep topics as dlist entries with an int tid, a title and a cover URL in
 * thumbs. Values are stored and returned unchanged, and the list is returned by reference.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * Exam-prep topics of a subject.
 */
public class ZKHotVideosBean {
    private List<DlistBean> dlist;

    public List<DlistBean> getDlist() {
        return dlist;
    }

    public void setDlist(List<DlistBean> dlist) {
        this.dlist = dlist;
    }

    @Override
    public String toString() {
        return "ZKHotVideosBean{" +
                "dlist=" + dlist +
                '}';
    }

    /**
     * One topic.
     */
    public static class DlistBean {
        /**
         * The key is tid rather than id, so code handling several of these beans must call the
         * right getter; it reads 0 when unset.
         */
        private int tid;
        private String title;
        /**
         * Cover image URL.
         */
        private String thumbs;

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumbs() {
            return thumbs;
        }

        public void setThumbs(String thumbs) {
            this.thumbs = thumbs;
        }

        /**
         * Prints tid bare and quotes title and thumbs.
         */
        @Override
        public String toString() {
            return "DlistBean{" +
                    "tid=" + tid +
                    ", title='" + title + '\'' +
                    ", thumbs='" + thumbs + '\'' +
                    '}';
        }
    }
}
