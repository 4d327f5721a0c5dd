package com.appx.core.model;

import java.io.Serializable;

public class TestTitleByIdResponseModel implements Serializable {
    private int status;
    private String message;
    private TestTitleModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TestTitleModel getData() {
        return data;
    }
}
