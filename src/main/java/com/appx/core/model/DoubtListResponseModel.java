package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class DoubtListResponseModel implements Serializable {
    private int status;
    private String message;
    private List<DoubtListDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtListDataModel> getData() {
        return data;
    }
}
