/*
 * Holds one page of a composition list: a header text, a total count and this page's items, each
 * with an id, title and author. It has plain getters and setters with no checks.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * One page of compositions with the list header and the total count.
 */
public class CompsDataBean {
    private String headername;
    /**
     * Stored apart from plist, so it need not equal plist.size(). For example, a page of 10 items
     * can carry a total of 25.
     */
    private int total;
    private List<PlistBean> plist;

    public String getHeadername() {
        return headername;
    }

    public void setHeadername(String headername) {
        this.headername = headername;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PlistBean> getPlist() {
        return plist;
    }

    public void setPlist(List<PlistBean> plist) {
        this.plist = plist;
    }

    @Override
    public String toString() {
        // plist prints through each PlistBean's own toString.
        return "CompsDataBean{" +
                "headername='" + headername + '\'' +
                ", total=" + total +
                ", plist=" + plist +
                '}';
    }

    /**
     * One composition in the list.
     */
    public static class PlistBean {
        /**
         * An int that is 0 when never set.
         */
        private int id;
        private String title;
        private String author;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        @Override
        public String toString() {
            return "PlistBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", author='" + author + '\'' +
                    '}';
        }
    }
}
