package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class TestAttemptServerResponseModel implements Serializable {
    private int status;
    private String message;
    private String showResult;
    private String marks;
    private String testId;
    private String maxMarks;
    private String correct;
    private String incorrect;
    private String unattempted;
    private List<TestQuestionSolutionModel> solutions;
    private List<TestQuestionModel> questions;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getMarks() {
        return marks;
    }

    public String getTestId() {
        return testId;
    }

    public String getMaxMarks() {
        return maxMarks;
    }

    public String getCorrect() {
        return correct;
    }

    public String getIncorrect() {
        return incorrect;
    }

    public String getUnattempted() {
        return unattempted;
    }

    public List<TestQuestionSolutionModel> getSolutions() {
        return solutions;
    }

    public List<TestQuestionModel> getQuestions() {
        return questions;
    }
}
