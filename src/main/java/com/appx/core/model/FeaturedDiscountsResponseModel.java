package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class FeaturedDiscountsResponseModel implements Serializable {
    private int status;
    private String message;
    private List<FeaturedDiscountDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FeaturedDiscountDataModel> getData() {
        return data;
    }
}
