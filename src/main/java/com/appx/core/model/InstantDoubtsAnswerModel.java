package com.appx.core.model;

import java.io.Serializable;

public class InstantDoubtsAnswerModel implements Serializable {
    private String questionId;
    private String question;
    private String videoUrl;
    private String viewId;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getViewId() {
        return viewId;
    }
}
