package com.appx.core.model;

import java.io.Serializable;

public class ProductByIdResponse implements Serializable {
    private int status;
    private String message;
    private ProductDataItem data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ProductDataItem getData() {
        return data;
    }
}
