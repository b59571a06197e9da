/*
 * Holds the list of composition types, each an id and a name, with plain getters and setters.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Composition types.
 */
public class CompsntypeBean {
    /**
     * The wrapper is not Serializable; only the DlistBean items are.
     */
    private List<DlistBean> dlist;

    public List<DlistBean> getDlist() {
        return dlist;
    }

    public void setDlist(List<DlistBean> dlist) {
        this.dlist = dlist;
    }

    @Override
    public String toString() {
        return "CompsntypeBean{" +
                "dlist=" + dlist +
                '}';
    }

    /**
     * One composition type.
     */
    public static class DlistBean implements Serializable {
        /**
         * The two fields are an int and a String, both serializable, so the Serializable item
         * needs no custom write or read code.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "DlistBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
