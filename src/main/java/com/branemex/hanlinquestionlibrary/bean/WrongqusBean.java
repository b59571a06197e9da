/*
 * Lists each subject's count of wrong questions as dlist entries holding an int id, a name, the
 * count in w_nums and a resid. resid is the one field a caller must set itself after the entry is
 * built. Until then it is 0, which Android never uses as a valid resource id.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * The wrong-question book by subject.
 */
public class WrongqusBean {
    private List<DlistBean> dlist;

    public List<DlistBean> getDlist() {
        return dlist;
    }

    public void setDlist(List<DlistBean> dlist) {
        this.dlist = dlist;
    }

    @Override
    public String toString() {
        return "WrongqusBean{" +
                "dlist=" + dlist +
                '}';
    }

    /**
     * One subject with its number of wrong questions.
     */
    public static class DlistBean {
        /**
         * Subject id.
         */
        private int id;
        private String sname;
        /**
         * An int count; an entry with no count reads 0.
         */
        private int w_nums;
        /**
         * Icon resource, set on the device; not in the reply.
         */
        private int resid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public int getW_nums() {
            return w_nums;
        }

        public void setW_nums(int w_nums) {
            this.w_nums = w_nums;
        }

        public int getResid() {
            return resid;
        }

        public void setResid(int resid) {
            this.resid = resid;
        }

        /**
         * Includes resid, so a printout shows 0 for an entry whose icon has not been assigned.
         */
        @Override
        public String toString() {
            return "DlistBean{" +
                    "id=" + id +
                    ", sname='" + sname + '\'' +
                    ", w_nums=" + w_nums +
                    ", resid=" + resid +
                    '}';
        }
    }
}
