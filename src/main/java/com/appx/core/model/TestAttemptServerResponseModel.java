package com.appx.core.model;

import java.io.Serializable;

public class TestAttemptServerResponseModel implements Serializable {
    private int status;
    private String message;
    private String showResult;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getShowResult() {
        return showResult;
    }
}
