package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class TestQuestionModel implements Serializable {
    private String questionId;
    private String questionNumber;
    private int state;
    private String question;
    private List<TestOptionModel> testOptionModelArrayList;
    private String sectionId;
    private long timeConsumed;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getQuestion() {
        return question;
    }

    public List<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }

    public String getSectionId() {
        return sectionId;
    }

    public long getTimeConsumed() {
        return timeConsumed;
    }

    public void setTimeConsumed(long timeConsumed) {
        this.timeConsumed = timeConsumed;
    }
}
