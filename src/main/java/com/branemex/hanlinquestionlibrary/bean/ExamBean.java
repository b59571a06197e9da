/*
 * The outer holder keeps a paper's id and its question list and is not Parcelable. Each question
 * (type name, HTML stem, options) and each option (letter, HTML text) is Parcelable, so one
 * question can be handed to the page fragment that shows it. The classes have plain getters and
 * setters with no checks, so any field may be null.
 */
package com.branemex.hanlinquestionlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A generated paper: its id (the eid of later calls) and its questions in order.
 */
public class ExamBean {
    /**
     * Kept as a String, so the id text is stored without any numeric conversion.
     */
    private String id;
    /**
     * The list position is the question's place in the paper; for example, index 0 is the first
     * question.
     */
    private List<ListBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "ExamBean{" +
                "id='" + id + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * One question. Parcelable: it travels in a fragment's arguments.
     */
    public static class ListBean implements Parcelable {
        /**
         * Question type, e.g. "单选题".
         */
        private String catename;
        /**
         * HTML.
         */
        private String content;
        private List<Options> options;

        public ListBean() {
        }

        /**
         * Must read in the order writeToParcel writes: catename, content, options.
         */
        protected ListBean(Parcel in) {
            catename = in.readString();
            content = in.readString();
            // createTypedArrayList reads the count that writeTypedList wrote, then one Options per
            // entry through Options.CREATOR. A null list that was written comes back as null.
            options = in.createTypedArrayList(Options.CREATOR);
        }

        public String getCatename() {
            return catename;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<Options> getOptions() {
            return options;
        }

        public void setOptions(List<Options> options) {
            this.options = options;
        }

        /**
         * Android uses CREATOR to rebuild a ListBean from a Parcel, and newArray gives arrays of
         * the requested size.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(catename);
            dest.writeString(content);
            // Writes the count, then each Options through its writeToParcel. The order of these
            // three writes must match the Parcel constructor.
            dest.writeTypedList(options);
        }

        @Override
        public int describeContents() {
            // 0 means there are no file descriptors in the parcel.
            return 0;
        }

        @Override
        public String toString() {
            // options prints through each Options' own toString.
            return "ListBean{" +
                    "catename='" + catename + '\'' +
                    ", content='" + content + '\'' +
                    ", options=" + options +
                    '}';
        }

        /**
         * One option: letter and HTML text.
         */
        public static class Options implements Parcelable {
            private String abc;
            private String tit;

            public Options() {
            }

            /**
             * Must read in the order writeToParcel writes: abc, tit.
             */
            protected Options(Parcel in) {
                abc = in.readString();
                tit = in.readString();
            }

            public String getAbc() {
                return abc;
            }

            public void setAbc(String abc) {
                this.abc = abc;
            }

            public String getTit() {
                return tit;
            }

            public void setTit(String tit) {
                this.tit = tit;
            }

            /**
             * ListBean's Parcel constructor passes this to createTypedArrayList to rebuild each
             * option.
             */
            public static final Creator<Options> CREATOR = new Creator<Options>() {
                @Override
                public Options createFromParcel(Parcel in) {
                    return new Options(in);
                }

                @Override
                public Options[] newArray(int size) {
                    return new Options[size];
                }
            };

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // abc comes before tit. Swapping the order on either side would exchange the
                // letter and the HTML text on the way back with no error, since both are strings.
                dest.writeString(abc);
                dest.writeString(tit);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public String toString() {
                return "Options{" +
                        "abc='" + abc + '\'' +
                        ", tit='" + tit + '\'' +
                        '}';
            }
        }
    }
}
