package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class EPSpecialResponse implements Serializable {
    private int status;
    private String message;
    private List<ExamSpecialModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ExamSpecialModel> getData() {
        return data;
    }
}
