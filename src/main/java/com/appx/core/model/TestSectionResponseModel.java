package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class TestSectionResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TestSectionServerModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestSectionServerModel> getData() {
        return data;
    }
}
