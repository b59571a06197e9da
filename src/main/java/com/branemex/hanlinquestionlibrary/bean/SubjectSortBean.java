/*
 * Holds a list of subject or menu entries, each with an id, a name and an Android drawable
 * resource id. getMenuData builds a fixed eight-item menu from local mipmap icons, and DlistBean
 * is Parcelable so entries can pass through an Intent or Bundle. The parcel write and read must
 * keep the order sid, subname, resid.
 */
package com.branemex.hanlinquestionlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.branemex.hanlinquestionlibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 科目
 */
public class SubjectSortBean {
    /**
     * Null until setDlist is called; getMenuData does not store into this field.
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
        return "SubjectSortBean{" +
                "dlist=" + dlist +
                '}';
    }

    /**
     * Builds a new list on every call, so callers may modify it freely. It holds eight items in
     * this order: 视频, 练习, 错题本, 试卷, 生涯规划, 心灵FM, 励志课堂, 国学经典. Only subname and resid are set, so sid
     * stays 0 on every item. Code that tells items apart by sid cannot do so here; use list
     * position or subname instead.
     */
    public static List<DlistBean> getMenuData() {
        List<DlistBean> dlist = new ArrayList<DlistBean>();
        // For example, this first item ends with subname "视频", resid R.mipmap.ic_kc and sid 0.
        DlistBean video = new DlistBean();
        video.setSubname("视频");
        video.setResid(R.mipmap.ic_kc);
        dlist.add(video);

        DlistBean practice = new DlistBean();
        practice.setSubname("练习");
        practice.setResid(R.mipmap.ic_lx);
        dlist.add(practice);

        DlistBean wrongTopic = new DlistBean();
        wrongTopic.setSubname("错题本");
        wrongTopic.setResid(R.mipmap.ic_ctb);
        dlist.add(wrongTopic);

        DlistBean exam = new DlistBean();
        exam.setSubname("试卷");
        exam.setResid(R.mipmap.ic_shijuan);
        dlist.add(exam);

        DlistBean gh = new DlistBean();
        gh.setSubname("生涯规划");
        gh.setResid(R.mipmap.ic_sygh);
        dlist.add(gh);

        DlistBean fm = new DlistBean();
        fm.setSubname("心灵FM");
        fm.setResid(R.mipmap.ic_xlfm);
        dlist.add(fm);

        DlistBean lzkt = new DlistBean();
        lzkt.setSubname("励志课堂");
        lzkt.setResid(R.mipmap.ic_lzkt);
        dlist.add(lzkt);

        DlistBean gxjj = new DlistBean();
        gxjj.setSubname("国学经典");
        gxjj.setResid(R.mipmap.ic_gxjd);
        dlist.add(gxjj);

        return dlist;
    }

    /**
     * One entry, built either from server data (sid and subname) or from getMenuData (subname and
     * resid).
     */
    public static class DlistBean implements Parcelable {


        /**
         * sid : 1
         * subname : 语文
         */

        private int sid;
        private String subname;
        /**
         * An R.mipmap resource id for the entry's icon. It is 0 when the entry comes from data
         * that sets no icon.
         */
        private int resid;

        /**
         * Reads sid, subname, then resid, which is the exact order writeToParcel writes them.
         * Adding a field means adding it at the same place in both methods.
         */
        public DlistBean(Parcel in) {
            sid = in.readInt();
            subname = in.readString();
            resid = in.readInt();
        }

        /**
         * Needed by getMenuData and by callers that fill fields through setters, since the Parcel
         * constructor replaces the default one.
         */
        public DlistBean() {
        }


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

        public int getResid() {
            return resid;
        }

        public void setResid(int resid) {
            this.resid = resid;
        }

        /**
         * Android finds this public static field by the name CREATOR when rebuilding entries from
         * a Parcel.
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
         * The resource id is parcelled as a plain int, so it stays valid only within the same app
         * build.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(sid);
            dest.writeString(subname);
            dest.writeInt(resid);
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
