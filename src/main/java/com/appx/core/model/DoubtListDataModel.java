package com.appx.core.model;

import java.io.Serializable;

public class DoubtListDataModel implements Serializable {
    private String id;
    private String audio;
    private String doubt;
    private String userName;
    private String dateTime;
    private String image;
    private String userId;
    private String examId;

    public String getId() {
        return id;
    }

    public String getAudio() {
        return audio;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getUserName() {
        return userName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getImage() {
        return image;
    }

    public String getUserId() {
        return userId;
    }

    public String getExamId() {
        return examId;
    }
}
