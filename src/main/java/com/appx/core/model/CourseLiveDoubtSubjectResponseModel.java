package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class CourseLiveDoubtSubjectResponseModel implements Serializable {
    private int status;
    private String message;
    private List<CourseLiveDoubtSubject> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseLiveDoubtSubject> getData() {
        return data;
    }
}
