/*
 * Describes a subject's knowledge outline as a two-level tree: dlist holds DListBean points, each
 * with an int id, a title and a children list of Children sub-points that carry only an id and a
 * title. Nothing enforces the shape; a point's children list is whatever was set, held and
 * returned by reference. toString descends through both levels, so one call prints the whole
 * outline.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * The knowledge outline of a subject: points with their sub-points. Note the capital L in DListBean.
 */
public class KnowledgeBean {
    private List<DListBean> dlist;

    public List<DListBean> getDlist() {
        return dlist;
    }

    public void setDlist(List<DListBean> dlist) {
        this.dlist = dlist;
    }

    @Override
    public String toString() {
        return "KnowledgeBean{" +
                "dlist=" + dlist +
                '}';
    }

    /**
     * One knowledge point; children must not be null.
     */
    public static class DListBean {
        private int id;
        private String title;
        private List<Children> children;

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

        /**
         * Returned without a null check, so a point built without children yields null here, and
         * iterating it then throws NullPointerException.
         */
        public List<Children> getChildren() {
            return children;
        }

        public void setChildren(List<Children> children) {
            this.children = children;
        }

        @Override
        public String toString() {
            return "DListBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", children=" + children +
                    '}';
        }

        /**
         * One sub-point.
         */
        public static class Children {
            /**
             * An int that reads 0 when unset, so it carries no sign that the id was missing.
             */
            private int id;
            private String title;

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

            @Override
            public String toString() {
                return "Children{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        '}';
            }
        }
    }
}
