package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class YoutubeClassStudyResponse implements Serializable {
    private int status;
    private String message;
    private List<YoutubeClassStudyModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<YoutubeClassStudyModel> getData() {
        return data;
    }
}
