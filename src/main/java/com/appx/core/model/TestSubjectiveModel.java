package com.appx.core.model;

import java.io.Serializable;

public class TestSubjectiveModel implements Serializable {
    private String freeFlag;
    private String title;
    private String id;
    private String pdfUrl;

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
