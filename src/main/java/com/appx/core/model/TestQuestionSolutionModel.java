package com.appx.core.model;

import java.io.Serializable;

public class TestQuestionSolutionModel implements Serializable {
    private String id;
    private String result;
    private String sectionName;
    private String userAnswer;
    private String answer;
    private String solution;

    public String getId() {
        return id;
    }

    public String getResult() {
        return result;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSolution() {
        return solution;
    }
}
