package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class InstructorSearchResponseModel implements Serializable {
    private int status;
    private String message;
    private List<InstructorSearchDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<InstructorSearchDataModel> getData() {
        return data;
    }
}
