package com.appx.core.model;

import java.io.Serializable;

public class AUUIChatModel implements Serializable {
    private String type;
    private String url;
    private String userComment;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserComment() {
        return userComment;
    }
}
