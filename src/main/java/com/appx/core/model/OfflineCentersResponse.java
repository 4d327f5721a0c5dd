package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class OfflineCentersResponse implements Serializable {
    private int status;
    private String message;
    private List<OfflineCenterModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<OfflineCenterModel> getData() {
        return data;
    }
}
