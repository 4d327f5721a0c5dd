package com.appx.core.model;

import java.io.Serializable;

public class TestSubjectiveResponseResultModel implements Serializable {
    private int status;
    private String message;
    private TestSubjectiveResultModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TestSubjectiveResultModel getData() {
        return data;
    }
}
