package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class InstructorResponseModel implements Serializable {
    private int status;
    private String message;
    private List<InstructorDataItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<InstructorDataItem> getData() {
        return data;
    }
}
