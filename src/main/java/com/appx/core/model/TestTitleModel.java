package com.appx.core.model;

import java.io.Serializable;

public class TestTitleModel implements Serializable {
    private String showResult;
    private String id;
    private String title;
    private String time;
    private String marks;
    private String freeFlag;
    private String saveFlag;
    private String pdfUrl;
    private String telegramLink;
    private String testQuestionUrl;
    private String dateTime;
    private String endDateTime;
    private boolean attempted;
    private boolean completed;
    private String attemptMandatory;
    private String testSolutionsVideo;

    public String getShowResult() {
        return showResult;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getMarks() {
        return marks;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getTestQuestionUrl() {
        return testQuestionUrl;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getAttemptMandatory() {
        return attemptMandatory;
    }

    /** The video that walks through the test's solutions. */
    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }
}
