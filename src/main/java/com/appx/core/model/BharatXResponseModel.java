package com.appx.core.model;

import java.io.Serializable;

public class BharatXResponseModel implements Serializable {
    private int status;
    private String message;
    private BharatXDataModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BharatXDataModel getData() {
        return data;
    }
}
