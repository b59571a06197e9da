/*
 * Wraps one page of lessons as velist, where each VelistBean has an int id, a vename and an int
 * isvip. This VelistBean is a separate type from the same-named nested classes in
 * JoincVideoListBean and VideoListBean, so an entry of one cannot go into a list of another
 * despite identical fields.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * One page of lessons of an exam-prep topic or of the vocabulary series.
 */
public class HotVideoListBean {
    private List<VelistBean> velist;

    public List<VelistBean> getVelist() {
        return velist;
    }

    public void setVelist(List<VelistBean> velist) {
        this.velist = velist;
    }

    @Override
    public String toString() {
        return "HotVideoListBean{" +
                "velist=" + velist +
                '}';
    }

    /**
     * One lesson; isvip 1 = members only, 0 = free.
     */
    public static class VelistBean {
        private int id;
        private String vename;
        /**
         * Defaults to 0, the free value, when unset, so a lesson whose flag is missing counts as
         * free.
         */
        private int isvip;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVename() {
            return vename;
        }

        public void setVename(String vename) {
            this.vename = vename;
        }

        public int getIsvip() {
            return isvip;
        }

        public void setIsvip(int isvip) {
            this.isvip = isvip;
        }

        @Override
        public String toString() {
            return "VelistBean{" +
                    "id=" + id +
                    ", vename='" + vename + '\'' +
                    ", isvip=" + isvip +
                    '}';
        }
    }
}
