/*
 * Carries one reviewed question as plain fields with getters and setters: the type name, the HTML
 * stem and analysis, the right option's letter, and the option list. Nothing is checked or
 * defaulted, so any field, the options list included, can be null.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.List;

/**
 * One wrong question with its right answer and analysis.
 */
public class AnsAnalyzeBean {
    private String typename;
    /**
     * HTML.
     */
    private String title;
    /**
     * Letter of the right option, e.g. "B".
     */
    private String answer_ok;
    /**
     * HTML.
     */
    private String analyze;
    /**
     * Each entry's abc holds a letter of the same kind as answer_ok, so the right option is the
     * entry whose abc matches answer_ok.
     */
    private List<OptionsBean> options;

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer_ok() {
        return answer_ok;
    }

    public void setAnswer_ok(String answer_ok) {
        this.answer_ok = answer_ok;
    }

    public String getAnalyze() {
        return analyze;
    }

    public void setAnalyze(String analyze) {
        this.analyze = analyze;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    @Override
    public String toString() {
        // Null fields print as null, and options prints through each OptionsBean's own toString,
        // so the result carries the full HTML of every option.
        return "AnsAnalyzeBean{" +
                "typename='" + typename + '\'' +
                ", title='" + title + '\'' +
                ", answer_ok='" + answer_ok + '\'' +
                ", analyze='" + analyze + '\'' +
                ", options=" + options +
                '}';
    }

    /**
     * One option: letter and HTML text.
     */
    public static class OptionsBean {
        /**
         * Option letter, the value to compare with answer_ok.
         */
        private String abc;
        private String tit;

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

        @Override
        public String toString() {
            return "OptionsBean{" +
                    "abc='" + abc + '\'' +
                    ", tit='" + tit + '\'' +
                    '}';
        }
    }
}
