package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class BlockedAppResponse implements Serializable {
    private int status;
    private String message;
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
