package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class NewBookResponseModel implements Serializable {
    private int status;
    private String message;
    private List<ProductDataItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductDataItem> getData() {
        return data;
    }
}
