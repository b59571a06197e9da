package com.branemex.hanlinquestionlibrary.bean;

/**
 * Declares no fields; only used as a field type.
 */
public class QuestionBean {

    @Override
    public String toString() {
        return "QuestionBean{}";
    }
}
