package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class CourseLiveDoubtTopicResponseModel implements Serializable {
    private int status;
    private String message;
    private List<CourseLiveDoubtTopic> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseLiveDoubtTopic> getData() {
        return data;
    }
}
