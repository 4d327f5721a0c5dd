package com.appx.core.model;

import java.io.Serializable;

public class PaymentDetailsModel implements Serializable {
    private String kicker;
    private String priceWithoutGst;
    private String image;

    public PaymentDetailsModel() {
    }

    public PaymentDetailsModel(String kicker, String priceWithoutGst, String image) {
        this.kicker = kicker;
        this.priceWithoutGst = priceWithoutGst;
        this.image = image;
    }

    public String getKicker() {
        return kicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getImage() {
        return image;
    }
}
