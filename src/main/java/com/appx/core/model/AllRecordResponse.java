package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class AllRecordResponse implements Serializable {
    private int status;
    private String message;
    private List<AllRecordModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllRecordModel> getData() {
        return data;
    }
}
