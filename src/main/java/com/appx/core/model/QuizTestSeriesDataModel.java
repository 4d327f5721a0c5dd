package com.appx.core.model;

import java.io.Serializable;

public class QuizTestSeriesDataModel implements Serializable {
    private String title;
    private String id;
    private String offerPrice;
    private String logo;
    private String price;
    private String priceKicker;
    private String priceWithoutGst;
    private String installmentAmount;
    private String offlineTest;
    private String examName;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getLogo() {
        return logo;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getOfflineTest() {
        return offlineTest;
    }

    public String getExamName() {
        return examName;
    }
}
