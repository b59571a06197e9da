/*
 * Wraps a dlist of entries that each hold a single imgs string. An entry carries no lesson id, so
 * its position in the list is the only thing tying a thumbnail to its lesson.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * Thumbnails of a book's lessons, in lesson order.
 */
public class VideoImgBean {
    private List<DlistBean> dlist;

    public List<DlistBean> getDlist() {
        return dlist;
    }

    public void setDlist(List<DlistBean> dlist) {
        this.dlist = dlist;
    }

    @Override
    public String toString() {
        return "VideoImgBean{" +
                "dlist=" + dlist +
                '}';
    }

    /**
     * One thumbnail.
     */
    public static class DlistBean {
        /**
         * Null when unset; nothing here checks the URL.
         */
        private String imgs;

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        @Override
        public String toString() {
            return "DlistBean{" +
                    "imgs='" + imgs + '\'' +
                    '}';
        }
    }
}
