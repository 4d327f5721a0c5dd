package com.appx.core.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class UpdateTestAttemptRequestModel implements Serializable {
    private boolean completed;
    private String testId;
    private String userId;
    private List<Map<String, String>> answers;
    private long timeTaken;

    public UpdateTestAttemptRequestModel() {
    }

    public UpdateTestAttemptRequestModel(String testId, String userId, List<Map<String, String>> answers, long timeTaken, boolean completed) {
        this.testId = testId;
        this.userId = userId;
        this.answers = answers;
        this.timeTaken = timeTaken;
        this.completed = completed;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getTestId() {
        return testId;
    }

    public String getUserId() {
        return userId;
    }

    public List<Map<String, String>> getAnswers() {
        return answers;
    }

    public long getTimeTaken() {
        return timeTaken;
    }
}
