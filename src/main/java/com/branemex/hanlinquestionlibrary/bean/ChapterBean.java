/*
 * Holds a textbook's chapter tree, two levels deep: a list of chapters, each with an id, a title
 * and a list of sections, and each section with its own id and title. It has plain getters and
 * setters with no checks, and lists are stored as given, so an empty or null list stays that way.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * Chapters of a textbook, each with its sections (children may be null).
 */
public class ChapterBean {
    /**
     * The setters keep the caller's list reference, so later changes to that list show through the
     * getter.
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
        return "ChapterBean{" +
                "dlist=" + dlist +
                '}';
    }

    /**
     * One chapter.
     */
    public static class DlistBean {
        /**
         * An int id is 0 when never set, so 0 cannot be told apart from a missing id. The same
         * holds for the section id.
         */
        private int id;
        private String title;
        private List<ChildrenBean> children;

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

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        @Override
        public String toString() {
            // The nested toString calls print every section inside each chapter.
            return "DlistBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", children=" + children +
                    '}';
        }

        /**
         * One section of a chapter.
         */
        public static class ChildrenBean {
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
                return "ChildrenBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        '}';
            }
        }
    }
}
