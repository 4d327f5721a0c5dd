package com.appx.core.model;

import java.io.Serializable;

public class LiveChatModel implements Serializable {
    private String userName;
    private String userComment;
    private Long postedAt;
    private String userId;

    public String getUserName() {
        return userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public Long getPostedAt() {
        return postedAt;
    }

    public String getUserId() {
        return userId;
    }
}
