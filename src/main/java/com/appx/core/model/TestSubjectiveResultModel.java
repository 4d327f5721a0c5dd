package com.appx.core.model;

import java.io.Serializable;

public class TestSubjectiveResultModel implements Serializable {
    private String responsePdfLink;
    private String resultPdfLink;

    public String getResponsePdfLink() {
        return responsePdfLink;
    }

    public String getResultPdfLink() {
        return resultPdfLink;
    }
}
