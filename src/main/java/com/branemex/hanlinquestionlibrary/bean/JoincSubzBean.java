/*
 * Wraps a list of subject entries, each an id and a name. The nested DlistBean implements
 * Android's Parcelable so entries can be placed in an Intent or Bundle and rebuilt on the other
 * side. Writing and reading go through writeToParcel and the Parcel constructor, which must handle
 * sid then subname in the same order.
 */
package com.branemex.hanlinquestionlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class JoincSubzBean {

    private List<DlistBean> dlist;

    public List<DlistBean> getDlist() {
        return dlist;
    }

    public void setDlist(List<DlistBean> dlist) {
        this.dlist = dlist;
    }

    @Override
    public String toString() {
        return "VideoSortBean{" +
                "dlist=" + dlist +
                '}';
    }

    public static class DlistBean implements Parcelable {

        /**
         * An explicit no-argument constructor is needed because declaring the Parcel constructor
         * removes the default one.
         */
        public DlistBean() {
        }

        /**
         * sid : 1
         * subname : 语文
         */


        private int sid;
        private String subname;


        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public String getSubname() {
            return subname;
        }

        public void setSubname(String subname) {
            this.subname = subname;
        }

        /**
         * Static accessor for the same Creator instance held in CREATOR.
         */
        public static Creator<DlistBean> getCREATOR() {
            return CREATOR;
        }


        /**
         * Android looks up this public static field by name when unparceling, so it must stay
         * public, static and named CREATOR.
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

        /**
         * Reads sid first, then subname. Changing this order without changing writeToParcel would
         * misread the data.
         */
        public DlistBean(Parcel in) {
            sid = in.readInt();
            subname = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(sid);
            dest.writeString(subname);

        }

        /**
         * Returns 0 because the parcel carries only an int and a string, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
