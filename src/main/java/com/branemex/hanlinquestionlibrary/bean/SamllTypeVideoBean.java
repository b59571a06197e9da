/*
 * Wraps one page of videos as vlist; each VlistBean has an int id, a vname and a thumbnail URL in
 * imgs. Values pass through unchanged, and getVlist returns the stored list itself, so changes
 * made through it alter the page.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * One page of videos of a subject and grade.
 */
public class SamllTypeVideoBean {
    private List<VlistBean> vlist;

    public List<VlistBean> getVlist() {
        return vlist;
    }

    public void setVlist(List<VlistBean> vlist) {
        this.vlist = vlist;
    }

    @Override
    public String toString() {
        return "SamllTypeVideoBean{" +
                "vlist=" + vlist +
                '}';
    }

    /**
     * One video.
     */
    public static class VlistBean {
        /**
         * An int that reads 0 when absent.
         */
        private int id;
        private String vname;
        /**
         * Thumbnail URL.
         */
        private String imgs;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVname() {
            return vname;
        }

        public void setVname(String vname) {
            this.vname = vname;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        /**
         * Prints id bare and the two strings quoted; a null imgs shows as 'null'.
         */
        @Override
        public String toString() {
            return "VlistBean{" +
                    "id=" + id +
                    ", vname='" + vname + '\'' +
                    ", imgs='" + imgs + '\'' +
                    '}';
        }
    }
}
