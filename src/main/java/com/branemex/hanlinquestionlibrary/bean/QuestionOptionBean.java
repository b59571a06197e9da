package com.branemex.hanlinquestionlibrary.bean;

/**
 * Declares no fields; only used as a list element type.
 */
public class QuestionOptionBean {

    @Override
    public String toString() {
        return "QuestionOptionBean{}";
    }
}
