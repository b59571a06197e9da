/*
 * Holds the slide list of one banner, where each slide is an image URL and a title. It has plain
 * getters and setters with no checks, so the list or any field may be null.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * Slides of a banner.
 */
public class BannerBean {
    private List<BannerDlist> dlist;

    public List<BannerDlist> getDlist() {
        return dlist;
    }

    public void setDlist(List<BannerDlist> dlist) {
        this.dlist = dlist;
    }

    @Override
    public String toString() {
        return "BannerBean{" +
                "dlist=" + dlist +
                '}';
    }

    /**
     * One slide: an image URL and its title.
     */
    public static class BannerDlist {
        /**
         * HomeBannerAdapter loads this URL with Glide, and a null value shows the no-photo image
         * through its fallback.
         */
        private String img;
        private String title;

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

        @Override
        public String toString() {
            return "BannerDlist{" +
                    "img='" + img + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
}
