package com.appx.core.model;

import java.io.Serializable;

public class RequestFormPostModel implements Serializable {
    private String examName;
    private String exam;
    private String comment;
    private String subject;
    private String topic;
    private String type;

    public RequestFormPostModel() {
    }

    public RequestFormPostModel(String examName, String exam, String comment, String subject, String topic, String type) {
        this.examName = examName;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.type = type;
    }

    public String getExamName() {
        return examName;
    }

    public String getExam() {
        return exam;
    }

    public String getComment() {
        return comment;
    }

    public String getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }
}
