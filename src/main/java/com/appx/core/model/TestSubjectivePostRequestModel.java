package com.appx.core.model;

import java.io.Serializable;

public class TestSubjectivePostRequestModel implements Serializable {
    private String userId;
    private String testId;
    private String answerSheet;

    public TestSubjectivePostRequestModel() {
    }

    public TestSubjectivePostRequestModel(String userId, String testId, String answerSheet) {
        this.userId = userId;
        this.testId = testId;
        this.answerSheet = answerSheet;
    }

    public String getUserId() {
        return userId;
    }

    public String getTestId() {
        return testId;
    }
}
