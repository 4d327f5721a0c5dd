package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class CurrentAffairBytesResponseModel implements Serializable {
    private int status;
    private String message;
    private List<CurrentAffairBytesModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CurrentAffairBytesModel> getData() {
        return data;
    }
}
