package com.appx.core.model;

import java.io.Serializable;

public class CourseLiveDoubtExamResponseModel implements Serializable {
    private int status;
    private String message;
    private CourseLiveDoubtDataModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CourseLiveDoubtDataModel getData() {
        return data;
    }
}
