package com.appx.core.model;

import java.io.Serializable;

public class AddDoubtModel implements Serializable {
    private String doubt;
    private String examId;
    private String userId;
    private String userName;
    private String courseId;
    private String teacherId;
    private String image;
    private String teacherName;
    private String audio;

    public AddDoubtModel() {
    }

    public AddDoubtModel(String doubt, String examId, String userId, String userName, String courseId, String teacherId, String image, String teacherName, String audio) {
        this.doubt = doubt;
        this.examId = examId;
        this.userId = userId;
        this.userName = userName;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.image = image;
        this.teacherName = teacherName;
        this.audio = audio;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getExamId() {
        return examId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getImage() {
        return image;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getAudio() {
        return audio;
    }
}
