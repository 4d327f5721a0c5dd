package com.appx.core.model;

import java.io.Serializable;

public class TestSeriesModel implements Serializable {
    private String totalTestTitle;
    private String totaltestpdf;
    private String title;
    private String id;
    private String offerPrice;
    private String priceWithoutGst;
    private String priceKicker;
    private String price;
    private String logo;
    private String installmentAmount;
    private String paid;
    private String offlineTest;
    private String examName;

    /** "1" when the series is taken offline (the form screen instead of payment). */
    public String getOfflineTest() {
        return offlineTest;
    }

    public String getExamName() {
        return examName;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPrice() {
        return price;
    }

    public String getLogo() {
        return logo;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String isPaid() {
        return paid;
    }
}
