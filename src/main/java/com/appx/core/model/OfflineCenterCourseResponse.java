package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class OfflineCenterCourseResponse implements Serializable {
    private int status;
    private String message;
    private List<OfflineCenterCourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<OfflineCenterCourseModel> getData() {
        return data;
    }
}
