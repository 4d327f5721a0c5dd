package com.appx.core.model;

import java.io.Serializable;

public class FirebaseLiveDoubtModel implements Serializable {
    private String courseId;
    private String sectionId;
    private String question;
    private String userId;
    private String userName;
    private String answer;
    private long status;

    public FirebaseLiveDoubtModel() {
    }

    public FirebaseLiveDoubtModel(String courseId, String sectionId, String question, String userId, String userName, String answer, long status) {
        this.courseId = courseId;
        this.sectionId = sectionId;
        this.question = question;
        this.userId = userId;
        this.userName = userName;
        this.answer = answer;
        this.status = status;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAnswer() {
        return answer;
    }

    public long getStatus() {
        return status;
    }
}
