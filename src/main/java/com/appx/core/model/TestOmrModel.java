package com.appx.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TestOmrModel implements Serializable {
    private String testId;
    private List<TestOmrAttemptModel> testAttempt;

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
}
