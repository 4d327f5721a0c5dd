package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class AllTopicYoutubeResponse implements Serializable {
    private int status;
    private String message;
    private List<AllTopicYoutubeClassModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllTopicYoutubeClassModel> getData() {
        return data;
    }
}
