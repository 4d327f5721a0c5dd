package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class CourseSubCategoryResponse implements Serializable {
    private int status;
    private String message;
    /** The sub-categories, as the server sends them (read through their JSON). */
    private List<Object> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
