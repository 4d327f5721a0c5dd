package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class AllRecordYoutubeClassResponse implements Serializable {
    private int status;
    private String message;
    private List<AllRecordYoutubeClassModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllRecordYoutubeClassModel> getData() {
        return data;
    }
}
