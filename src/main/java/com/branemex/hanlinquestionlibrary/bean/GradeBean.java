/*
 * Holds one grade-picker row: a row type, a level label and a list of nested class levels. The
 * private getDataStr builds a fixed list of stage headers, each followed by its three grade rows.
 * The nested ClsassLevel type carries only a level name and is what mlist holds.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.ArrayList;
import java.util.List;

public class GradeBean {
    /**
     * getDataStr sets 1 on the stage rows "初中" and "高中" and 2 on each of the three grade rows
     * after them.
     */
    private int type;//1,初中/高中，2，初一，初二，初三，高一，高二，高三
    private String level;
    /**
     * Left null unless setMlist is called; getDataStr never fills it.
     */
    private List<ClsassLevel> mlist;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<ClsassLevel> getMlist() {
        return mlist;
    }

    public void setMlist(List<ClsassLevel> mlist) {
        this.mlist = mlist;
    }

    /**
     * type is not part of this text, so two rows differing only by type print the same.
     */
    @Override
    public String toString() {
        return "GradeBean{" +
                "level='" + level + '\'' +
                ", mlist=" + mlist +
                '}';
    }

    /**
     * Returns a new list of eight rows in fixed order: 初中 (type 1), 初一/初二/初三 (type 2), 高中 (type
     * 1), 高一/高二/高三 (type 2). Callers can tell a stage header from a grade by checking type.
     */
    private List<GradeBean> getDataStr() {
        GradeBean mBean;
        List<GradeBean> mList = new ArrayList<>();

        // mBean is reassigned to a fresh object before each add, so every list entry is a distinct
        // instance.
        mBean = new GradeBean();
        mBean.setType(1);
        mBean.setLevel("初中");
        mList.add(mBean);

        mBean = new GradeBean();
        mBean.setType(2);
        mBean.setLevel("初一");
        mList.add(mBean);

        mBean = new GradeBean();
        mBean.setType(2);
        mBean.setLevel("初二");
        mList.add(mBean);

        mBean = new GradeBean();
        mBean.setType(2);
        mBean.setLevel("初三");
        mList.add(mBean);


        mBean = new GradeBean();
        mBean.setType(1);
        mBean.setLevel("高中");
        mList.add(mBean);

        mBean = new GradeBean();
        mBean.setType(2);
        mBean.setLevel("高一");
        mList.add(mBean);

        mBean = new GradeBean();
        mBean.setType(2);
        mBean.setLevel("高二");
        mList.add(mBean);

        mBean = new GradeBean();
        mBean.setType(2);
        mBean.setLevel("高三");
        mList.add(mBean);
        return mList;
    }

    /**
     * A minimal holder for one level name, as in the sample value shown below.
     */
    public static class ClsassLevel {

        /**
         * levelName : 初一
         */

        private String levelName;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }
}
