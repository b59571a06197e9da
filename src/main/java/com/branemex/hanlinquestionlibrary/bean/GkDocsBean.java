/*
 * Wraps one page of documents as a plist whose entries each hold an int id, a title and a fix
 * string. The page and its entries only pass values through getters and setters, with no checks.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * One page of documents.
 */
public class GkDocsBean {
    private List<PlistBean> plist;

    public List<PlistBean> getPlist() {
        return plist;
    }

    public void setPlist(List<PlistBean> plist) {
        this.plist = plist;
    }

    /**
     * A null plist prints as plist=null rather than throwing, because string concatenation turns
     * null into the text null.
     */
    @Override
    public String toString() {
        return "GkDocsBean{" +
                "plist=" + plist +
                '}';
    }

    /**
     * One document in the list.
     */
    public static class PlistBean {
        /**
         * Reads 0 when the entry was built without an id.
         */
        private int id;
        private String title;
        private String fix;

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

        public String getFix() {
            return fix;
        }

        public void setFix(String fix) {
            this.fix = fix;
        }

        @Override
        public String toString() {
            return "PlistBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", fix='" + fix + '\'' +
                    '}';
        }
    }
}
