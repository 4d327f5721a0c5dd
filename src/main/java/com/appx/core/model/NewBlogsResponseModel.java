package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class NewBlogsResponseModel implements Serializable {
    private int status;
    private String message;
    private List<NewBlogsDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NewBlogsDataModel> getData() {
        return data;
    }
}
