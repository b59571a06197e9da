package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * One page of FM episodes.
 */
public class FmListBean {
    private List<PlistBean> plist;

    public List<PlistBean> getPlist() {
        return plist;
    }

    public void setPlist(List<PlistBean> plist) {
        this.plist = plist;
    }

    @Override
    public String toString() {
        return "FmListBean{" +
                "plist=" + plist +
                '}';
    }

    /**
     * One episode in the list.
     */
    public static class PlistBean {
        /**
         * A number as a string; callers run Integer.valueOf on it.
         */
        private String id;
        private String sname;
        /**
         * Seconds as a string, e.g. "125.6"; callers run Float.valueOf on it.
         */
        private String duration;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        @Override
        public String toString() {
            return "PlistBean{" +
                    "id='" + id + '\'' +
                    ", sname='" + sname + '\'' +
                    ", duration='" + duration + '\'' +
                    '}';
        }
    }
}
