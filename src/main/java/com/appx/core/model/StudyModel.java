package com.appx.core.model;

import java.io.Serializable;

public class StudyModel implements Serializable {
    private String freeStatus;
    private String id;
    private String title;
    private String installmentAmount;
    private String price;
    private String image;
    private String demoPdf;
    private String purchasedStatus;
    private String pdfLink;
    private String saveFlag;
    private String discountPrice;

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }
}
