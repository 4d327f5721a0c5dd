package com.appx.core.model;

import java.io.Serializable;

public class DiscountModel implements Serializable {
    private String couponMessage;
    private String flatPrice;
    private String maxDiscount;
    private String percentOff;
    private String couponCode;

    public DiscountModel() {
    }

    /**
     * The discount of a featured (pre-selected) coupon.
     */
    public DiscountModel(FeaturedDiscountDataModel featuredDiscount) {
        this.couponCode = featuredDiscount.getCouponCode();
        this.couponMessage = featuredDiscount.getCouponMessage();
        this.flatPrice = featuredDiscount.getFlatPrice();
        this.maxDiscount = featuredDiscount.getMaxDiscount();
        this.percentOff = featuredDiscount.getPercentOff();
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

    public String getCouponCode() {
        return couponCode;
    }
}
