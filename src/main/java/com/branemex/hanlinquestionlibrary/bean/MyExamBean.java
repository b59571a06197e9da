/*
 * Holds the result of a submitted paper as elist, one ElistBean per question, each giving the
 * question id, a correct flag, the index of the right option and the chosen option as a string.
 * ElistBean implements Parcelable so it can move between Android components: writeToParcel writes
 * its four fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.branemex.hanlinquestionlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Result of a submitted paper, one entry per question in paper order.
 */
public class MyExamBean {
    private List<ElistBean> elist;

    public List<ElistBean> getElist() {
        return elist;
    }

    public void setElist(List<ElistBean> elist) {
        this.elist = elist;
    }

    @Override
    public String toString() {
        return "MyExamBean{" +
                "elist=" + elist +
                '}';
    }

    /**
     * Result of one question. Parcelable: it travels in Intents.
     */
    public static class ElistBean implements Parcelable {
        /**
         * Question id.
         */
        private String id;
        /**
         * 1 = right, 0 = wrong or unanswered.
         */
        private int correct;
        /**
         * Index of the right option (0..3 = A..D).
         */
        private int answers;
        /**
         * Index of the chosen option as a string, or "" when unanswered.
         */
        private String useranswers;

        public ElistBean() {
        }

        /**
         * Must read in the order writeToParcel writes: id, correct, answers, useranswers.
         */
        protected ElistBean(Parcel in) {
            id = in.readString();
            correct = in.readInt();
            answers = in.readInt();
            useranswers = in.readString();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getCorrect() {
            return correct;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public int getAnswers() {
            return answers;
        }

        public void setAnswers(int answers) {
            this.answers = answers;
        }

        public String getUseranswers() {
            return useranswers;
        }

        public void setUseranswers(String useranswers) {
            this.useranswers = useranswers;
        }

        /**
         * Android looks up this field by the name CREATOR when unparcelling, so it must stay
         * public static and keep this name.
         */
        public static final Creator<ElistBean> CREATOR = new Creator<ElistBean>() {
            @Override
            public ElistBean createFromParcel(Parcel in) {
                return new ElistBean(in);
            }

            @Override
            public ElistBean[] newArray(int size) {
                // Returns an array of the given size whose slots are all null until filled.
                return new ElistBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Swapping any two writes makes the constructor read shifted values. For example, with
            // correct and answers swapped, a right answer at index 2 would come back as correct 2
            // and answers 1.
            dest.writeString(id);
            dest.writeInt(correct);
            dest.writeInt(answers);
            dest.writeString(useranswers);
        }

        @Override
        public int describeContents() {
            // Zero marks that the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public String toString() {
            return "ElistBean{" +
                    "id='" + id + '\'' +
                    ", correct=" + correct +
                    ", answers=" + answers +
                    ", useranswers='" + useranswers + '\'' +
                    '}';
        }
    }
}
