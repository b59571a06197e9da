/*
 * Holds the home page's recommended courses: the dlist field carries VelistBean entries, each with
 * an int videoid, a name, a one-line exp and a thumbnail URL. The wrapper only stores and returns
 * the list object it is given, so whatever a caller adds or removes through getDlist shows up in
 * the bean.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * Recommended courses on the home page. The list key is dlist; its element class is VelistBean.
 */
public class HomeHotVideoBean {
    private List<VelistBean> dlist;

    public List<VelistBean> getDlist() {
        return dlist;
    }

    public void setDlist(List<VelistBean> dlist) {
        this.dlist = dlist;
    }

    @Override
    public String toString() {
        return "HomeHotVideoBean{" +
                "dlist=" + dlist +
                '}';
    }

    /**
     * One recommended course.
     */
    public static class VelistBean {
        /**
         * An int, so a course built without a videoid reads as 0.
         */
        private int videoid;
        private String name;
        /**
         * One-line description.
         */
        private String exp;
        /**
         * Thumbnail URL.
         */
        private String timg;

        public int getVideoid() {
            return videoid;
        }

        public void setVideoid(int videoid) {
            this.videoid = videoid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public String getTimg() {
            return timg;
        }

        public void setTimg(String timg) {
            this.timg = timg;
        }

        /**
         * Lists all four fields; the int videoid is printed bare and the three strings are quoted,
         * so a null one shows as 'null'.
         */
        @Override
        public String toString() {
            return "VelistBean{" +
                    "videoid=" + videoid +
                    ", name='" + name + '\'' +
                    ", exp='" + exp + '\'' +
                    ", timg='" + timg + '\'' +
                    '}';
        }
    }
}
