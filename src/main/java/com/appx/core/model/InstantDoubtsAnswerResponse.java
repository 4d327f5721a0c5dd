package com.appx.core.model;

import java.io.Serializable;

public class InstantDoubtsAnswerResponse implements Serializable {
    private int status;
    private String message;
    private InstantDoubtsAnswerModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public InstantDoubtsAnswerModel getData() {
        return data;
    }
}
