package com.appx.core.model;

import java.io.Serializable;

public class FeaturedDiscountDataModel implements Serializable {
    private String couponCode;
    private String couponMessage;
    private String flatPrice;
    private String maxDiscount;
    private String percentOff;

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    public String getPercentOff() {
        return percentOff;
    }
}
