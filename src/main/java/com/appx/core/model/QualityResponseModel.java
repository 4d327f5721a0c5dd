package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class QualityResponseModel implements Serializable {
    private int status;
    private String message;
    private List<QualityModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QualityModel> getData() {
        return data;
    }
}
