package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class AudioResponseModel implements Serializable {
    private int status;
    private String message;
    private List<AudioModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AudioModel> getData() {
        return data;
    }
}
