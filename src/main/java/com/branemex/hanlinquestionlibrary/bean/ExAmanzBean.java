package com.branemex.hanlinquestionlibrary.bean;

/**
 * Analysis of one question of a submitted paper.
 */
public class ExAmanzBean {
    /**
     * HTML.
     */
    private String analyze;

    public String getAnalyze() {
        return analyze;
    }

    public void setAnalyze(String analyze) {
        this.analyze = analyze;
    }

    @Override
    public String toString() {
        return "ExAmanzBean{" +
                "analyze='" + analyze + '\'' +
                '}';
    }
}
