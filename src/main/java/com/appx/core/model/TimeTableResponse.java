package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class TimeTableResponse implements Serializable {
    private int status;
    private String message;
    private List<LiveVideoModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LiveVideoModel> getData() {
        return data;
    }
}
