package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class DoubtCommentResponseModel implements Serializable {
    private int status;
    private String message;
    private List<DoubtCommentDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtCommentDataModel> getData() {
        return data;
    }
}
