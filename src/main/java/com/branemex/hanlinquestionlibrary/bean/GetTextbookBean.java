/*
 * Models a two-level list: the outer dlist holds editions, each named by pname and owning a
 * booklist of books, and each book carries an int id, a name and a cover URL. Data only nests
 * downward, and no member reads across levels. Getters hand back the stored list objects
 * themselves, so a caller that edits a returned list edits the bean.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * Textbook editions of a subject, each with its books.
 */
public class GetTextbookBean {
    private List<DlistBean> dlist;

    /**
     * Null if never set, so a caller iterating the editions has to allow for that case.
     */
    public List<DlistBean> getDlist() {
        return dlist;
    }

    public void setDlist(List<DlistBean> dlist) {
        this.dlist = dlist;
    }

    @Override
    public String toString() {
        return "GetTextbookBean{" +
                "dlist=" + dlist +
                '}';
    }

    /**
     * One edition.
     */
    public static class DlistBean {
        private String pname;
        private List<BooklistBean> booklist;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public List<BooklistBean> getBooklist() {
            return booklist;
        }

        public void setBooklist(List<BooklistBean> booklist) {
            this.booklist = booklist;
        }

        @Override
        public String toString() {
            // Prints the nested booklist through each BooklistBean's toString, so one call dumps
            // the whole edition.
            return "DlistBean{" +
                    "pname='" + pname + '\'' +
                    ", booklist=" + booklist +
                    '}';
        }

        /**
         * One book.
         */
        public static class BooklistBean {
            /**
             * An int, so a book with no id reads as 0, which cannot be told apart from a real id
             * of 0.
             */
            private int id;
            private String bkname;
            /**
             * Cover image URL.
             */
            private String tmpimg;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBkname() {
                return bkname;
            }

            public void setBkname(String bkname) {
                this.bkname = bkname;
            }

            public String getTmpimg() {
                return tmpimg;
            }

            public void setTmpimg(String tmpimg) {
                this.tmpimg = tmpimg;
            }

            @Override
            public String toString() {
                return "BooklistBean{" +
                        "id=" + id +
                        ", bkname='" + bkname + '\'' +
                        ", tmpimg='" + tmpimg + '\'' +
                        '}';
            }
        }
    }
}
