package com.appx.core.model;

import java.io.Serializable;

public class DoubtCommentDataModel implements Serializable {
    private String userName;
    private String comment;
    private String datetime;
    private String image;
    private String userId;
    private String audio;
    private String id;

    public String getUserName() {
        return userName;
    }

    public String getComment() {
        return comment;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getImage() {
        return image;
    }

    public String getUserId() {
        return userId;
    }

    public String getAudio() {
        return audio;
    }

    public String getId() {
        return id;
    }
}
