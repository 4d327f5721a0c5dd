package com.appx.core.model;

import java.io.Serializable;

public class InstantDoubtsResponse implements Serializable {
    private int status;
    private String message;
    private InstantDoubtsData data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public InstantDoubtsData getData() {
        return data;
    }
}
