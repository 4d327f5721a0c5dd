package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class FeedResponseModel implements Serializable {
    private int status;
    private String message;
    private List<FeedDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FeedDataModel> getData() {
        return data;
    }
}
