package com.appx.core.model;

import java.io.Serializable;

public class VideoRestrictionResponseModel implements Serializable {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
