package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class DeletedDisabledItemsResponseModel implements Serializable {
    private int status;
    private String message;
    private List<String> normal_courses;
    private List<String> folder_wise_courses;

    public DeletedDisabledItemsResponseModel() {
    }

    public DeletedDisabledItemsResponseModel(List<String> normal_courses, List<String> folder_wise_courses) {
        this.normal_courses = normal_courses;
        this.folder_wise_courses = folder_wise_courses;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getNormal_courses() {
        return normal_courses;
    }

    public List<String> getFolder_wise_courses() {
        return folder_wise_courses;
    }
}
