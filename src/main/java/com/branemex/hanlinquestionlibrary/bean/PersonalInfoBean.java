/*
 * Carries the user's profile: name, avatar URL, an int isvip, two time strings, the stage and
 * grade names and a class id kept as text. The class is Serializable, so an instance can be
 * written into an Intent extra and rebuilt on the receiving side. Every field is a String or an
 * int, which keeps it serializable without extra work.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.io.Serializable;

/**
 * The signed-in user's profile. Serializable because SettingActivity receives it in an Intent.
 */
public class PersonalInfoBean implements Serializable {
    /**
     * Fixing this value keeps the serial identity stable when members change; a stream written
     * under a different value fails to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * usname : 小明
     * headimg : http://…/head.png
     * isvip : 0
     * ptime : 
     * etime : 
     * grade : 初中
     * classname : 初一
     * classid : 7
     */

    private String usname;
    private String headimg;
    /**
     * Unlike classid, this is an int, so it reads 0 when unset.
     */
    private int isvip;
    private String ptime;
    private String etime;
    /**
     * School stage, "初中" or "高中".
     */
    private String grade;
    private String classname;
    /**
     * The grade number 7..12 as a string; callers run Integer.valueOf on it.
     */
    private String classid;

    public String getUsname() {
        return usname;
    }

    public void setUsname(String usname) {
        this.usname = usname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public String getPtime() {
        return ptime;
    }

    public void setPtime(String ptime) {
        this.ptime = ptime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    /**
     * Returned as stored; converting it with Integer.valueOf throws NumberFormatException on null
     * or non-numeric text.
     */
    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    @Override
    public String toString() {
        return "PersonalInfoBean{" +
                "usname='" + usname + '\'' +
                ", headimg='" + headimg + '\'' +
                ", isvip=" + isvip +
                ", ptime='" + ptime + '\'' +
                ", etime='" + etime + '\'' +
                ", grade='" + grade + '\'' +
                ", classname='" + classname + '\'' +
                ", classid='" + classid + '\'' +
                '}';
    }
}
