package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class AppCategoryResponseModel implements Serializable {
    private int status;
    private String message;
    private List<AppCategoryDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AppCategoryDataModel> getData() {
        return data;
    }
}
