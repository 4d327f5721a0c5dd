package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class CourseCategoriesModel implements Serializable {
    private int status;
    private String message;
    private List<CourseCategoryItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseCategoryItem> getData() {
        return data;
    }
}
