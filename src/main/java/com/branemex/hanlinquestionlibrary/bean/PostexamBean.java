/*
 * Holds a single integer score, as in the sample value 56, and prints it through toString.
 */
package com.branemex.hanlinquestionlibrary.bean;

public class PostexamBean {
    /**
     * scoure : 56
     */

    private int scoure;

    public int getScoure() {
        return scoure;
    }

    public void setScoure(int scoure) {
        this.scoure = scoure;
    }

    @Override
    public String toString() {
        return "PostexamBean{" +
                "scoure=" + scoure +
                '}';
    }
}
