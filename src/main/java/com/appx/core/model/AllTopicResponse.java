package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class AllTopicResponse implements Serializable {
    private int status;
    private String message;
    private List<AllTopicModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllTopicModel> getData() {
        return data;
    }
}
