package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class MaterialResponse implements Serializable {
    private int status;
    private String message;
    private List<StudyModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StudyModel> getData() {
        return data;
    }
}
