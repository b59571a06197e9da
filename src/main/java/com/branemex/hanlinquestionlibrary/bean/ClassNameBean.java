package com.branemex.hanlinquestionlibrary.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A grade (classNub 7..12 with its name) or a stage header (type 1).
 */
public class ClassNameBean {
    private String name;
    private int classNub;
    /**
     * Set when the grade was changed and the screens that show grade content must reload.
     */
    private boolean check;
    /**
     * 1 = stage header (初中/高中), 2 = grade.
     */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getClassNub() {
        return classNub;
    }

    public void setClassNub(int classNub) {
        this.classNub = classNub;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The six grades in display order, classNub 7 to 12, type 2 on every entry. Every call returns a
     * new list.
     */
    public static List<ClassNameBean> getClassData() {
        List<ClassNameBean> data = new ArrayList<>();
        String[] names = {"初一", "初二", "初三", "高一", "高二", "高三"};
        for (int i = 0; i < names.length; i++) {
            ClassNameBean bean = new ClassNameBean();
            bean.setClassNub(7 + i);
            bean.setName(names[i]);
            bean.setType(2);
            data.add(bean);
        }
        return data;
    }

    @Override
    public String toString() {
        return "ClassNameBean{" +
                "name='" + name + '\'' +
                ", classNub=" + classNub +
                ", check=" + check +
                ", type=" + type +
                '}';
    }
}
