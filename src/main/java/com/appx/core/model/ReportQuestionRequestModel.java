package com.appx.core.model;

import java.io.Serializable;

public class ReportQuestionRequestModel implements Serializable {
    private String questionId;
    private String testId;
    private String userId;
    private String details;
    private String reason;

    public ReportQuestionRequestModel() {
    }

    public ReportQuestionRequestModel(String questionId, String testId, String userId, String details, String reason) {
        this.questionId = questionId;
        this.testId = testId;
        this.userId = userId;
        this.details = details;
        this.reason = reason;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getTestId() {
        return testId;
    }

    public String getUserId() {
        return userId;
    }
}
