package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class TeacherCourseResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TeacherModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TeacherModel> getData() {
        return data;
    }
}
