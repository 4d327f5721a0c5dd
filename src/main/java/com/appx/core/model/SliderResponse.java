package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class SliderResponse implements Serializable {
    private int status;
    private String message;
    private List<SliderModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SliderModel> getData() {
        return data;
    }
}
