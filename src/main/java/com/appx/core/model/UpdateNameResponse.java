package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class UpdateNameResponse implements Serializable {
    private int status;
    private String message;
    private List<GeneralModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GeneralModel> getData() {
        return data;
    }
}
