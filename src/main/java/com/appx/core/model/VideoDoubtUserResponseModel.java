package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class VideoDoubtUserResponseModel implements Serializable {
    private int status;
    private String message;
    private List<VideoDoubtUserDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<VideoDoubtUserDataModel> getData() {
        return data;
    }
}
