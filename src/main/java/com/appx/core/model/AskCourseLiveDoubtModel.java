package com.appx.core.model;

import java.io.Serializable;

public class AskCourseLiveDoubtModel implements Serializable {
    private String image;
    private String courseId;
    private String sectionId;
    private String question;
    private String userId;
    private String baseUrl;
    private String appName;
    private String userName;

    public AskCourseLiveDoubtModel() {
    }

    public AskCourseLiveDoubtModel(String image, String courseId, String sectionId, String question, String userId, String baseUrl, String appName, String userName) {
        this.image = image;
        this.courseId = courseId;
        this.sectionId = sectionId;
        this.question = question;
        this.userId = userId;
        this.baseUrl = baseUrl;
        this.appName = appName;
        this.userName = userName;
    }

    public String getImage() {
        return image;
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

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getUserName() {
        return userName;
    }
}
