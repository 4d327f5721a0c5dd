package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class GoogleDriveCourseListResponse implements Serializable {
    private int status;
    private String message;
    private List<GoogleDriveCourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GoogleDriveCourseModel> getData() {
        return data;
    }
}
