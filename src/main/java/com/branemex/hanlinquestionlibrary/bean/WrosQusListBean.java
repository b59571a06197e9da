/*
 * Holds one page of a subject's wrong questions under plist, each entry a DlistBean with an int
 * qid, the question text in qtitle and a qoperation list of options. Each QoperationBean pairs a
 * letter string with the option's text. Nothing here links an option to the right answer or checks
 * that letters are unique or in order.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * One page of wrong questions of a subject. The list key is plist; its element class is DlistBean.
 */
public class WrosQusListBean {
    private List<DlistBean> plist;

    public List<DlistBean> getPlist() {
        return plist;
    }

    public void setPlist(List<DlistBean> plist) {
        this.plist = plist;
    }

    @Override
    public String toString() {
        return "WrosQusListBean{" +
                "plist=" + plist +
                '}';
    }

    /**
     * One wrong question with its options.
     */
    public static class DlistBean {
        private int qid;
        /**
         * HTML.
         */
        private String qtitle;
        /**
         * Held and returned by reference with no null check, so a question built without options
         * gives null to the caller.
         */
        private List<QoperationBean> qoperation;

        public int getQid() {
            return qid;
        }

        public void setQid(int qid) {
            this.qid = qid;
        }

        public String getQtitle() {
            return qtitle;
        }

        public void setQtitle(String qtitle) {
            this.qtitle = qtitle;
        }

        public List<QoperationBean> getQoperation() {
            return qoperation;
        }

        public void setQoperation(List<QoperationBean> qoperation) {
            this.qoperation = qoperation;
        }

        @Override
        public String toString() {
            return "DlistBean{" +
                    "qid=" + qid +
                    ", qtitle='" + qtitle + '\'' +
                    ", qoperation=" + qoperation +
                    '}';
        }

        /**
         * One option: letter and HTML text.
         */
        public static class QoperationBean {
            /**
             * A string, unlike the int answer index in MyExamBean, so comparing the two needs a
             * conversion.
             */
            private String abc;
            private String oname;

            public String getAbc() {
                return abc;
            }

            public void setAbc(String abc) {
                this.abc = abc;
            }

            public String getOname() {
                return oname;
            }

            public void setOname(String oname) {
                this.oname = oname;
            }

            @Override
            public String toString() {
                return "QoperationBean{" +
                        "abc='" + abc + '\'' +
                        ", oname='" + oname + '\'' +
                        '}';
            }
        }
    }
}
