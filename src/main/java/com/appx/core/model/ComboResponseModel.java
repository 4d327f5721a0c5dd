package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class ComboResponseModel implements Serializable {
    private int status;
    private String message;
    private List<ComboModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ComboModel> getData() {
        return data;
    }
}
