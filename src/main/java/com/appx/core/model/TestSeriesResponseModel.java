package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class TestSeriesResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TestSeriesModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestSeriesModel> getData() {
        return data;
    }
}
