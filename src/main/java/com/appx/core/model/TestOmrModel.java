package com.appx.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TestOmrModel implements Serializable {
    private String testId;
    private List<TestOmrAttemptModel> testAttempt;
    /** Milliseconds of the test left at the countdown's last tick; 0 until it first ticks. */
    private long timeLeft;

    public TestOmrModel() {
    }

    /**
     * A new answer sheet, with nothing marked yet, for the given test paper.
     */
    public TestOmrModel(TestPdfModel testPdfModel) {
        this.testId = testPdfModel.getId();
        this.testAttempt = new ArrayList<>();
    }

    public String getTestId() {
        return testId;
    }

    public List<TestOmrAttemptModel> getTestAttempt() {
        return testAttempt;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(long timeLeft) {
        this.timeLeft = timeLeft;
    }
}
