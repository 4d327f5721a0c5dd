package com.appx.core.model;

import java.io.Serializable;

public class TestPdfModel implements Serializable {
    private String showResult;
    private String id;
    private String questions;
    private String title;
    private String pdfUrl;
    private String time;

    public String getShowResult() {
        return showResult;
    }

    public String getId() {
        return id;
    }

    public String getQuestions() {
        return questions;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getTime() {
        return time;
    }
}
