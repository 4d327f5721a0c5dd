package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class TestTitleResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TestTitleModel> data;
    private List<TestPdfModel> testPdf;
    private List<TestSubjectiveModel> testSubjective;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestTitleModel> getData() {
        return data;
    }

    public List<TestPdfModel> getTestPdf() {
        return testPdf;
    }

    public List<TestSubjectiveModel> getTestSubjective() {
        return testSubjective;
    }
}
