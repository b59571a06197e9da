/*
 * Holds the list of document types, one per tab, each an id and a name. The items are Parcelable,
 * so a single type can be passed to the fragment that shows it; the wrapper itself is not
 * Parcelable.
 */
package com.branemex.hanlinquestionlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Document types (one tab each).
 */
public class DocTypeBean {
    private List<DlistBean> dlist;

    public List<DlistBean> getDlist() {
        return dlist;
    }

    public void setDlist(List<DlistBean> dlist) {
        this.dlist = dlist;
    }

    @Override
    public String toString() {
        return "DocTypeBean{" +
                "dlist=" + dlist +
                '}';
    }

    /**
     * One document type. Parcelable: it travels in a fragment's arguments.
     */
    public static class DlistBean implements Parcelable {
        private int id;
        private String name;

        public DlistBean() {
        }

        /**
         * Must read in the order writeToParcel writes: id, name.
         */
        protected DlistBean(Parcel in) {
            // A Parcel stores values without names, so a swapped read would take the name's bytes
            // as the id.
            id = in.readInt();
            name = in.readString();
        }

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

        /**
         * Android calls CREATOR to rebuild items from a Parcel, and newArray sizes the arrays it
         * fills.
         */
        public static final Creator<DlistBean> CREATOR = new Creator<DlistBean>() {
            @Override
            public DlistBean createFromParcel(Parcel in) {
                return new DlistBean(in);
            }

            @Override
            public DlistBean[] newArray(int size) {
                return new DlistBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            // writeString accepts null and readString then returns null, so a missing name
            // survives the round trip.
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors are written.
            return 0;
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
