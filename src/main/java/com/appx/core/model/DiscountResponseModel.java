package com.appx.core.model;

import java.io.Serializable;

public class DiscountResponseModel implements Serializable {
    private int status;
    private String message;
    private DiscountModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DiscountModel getData() {
        return data;
    }
}
