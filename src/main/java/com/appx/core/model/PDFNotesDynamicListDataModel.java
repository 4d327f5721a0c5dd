package com.appx.core.model;

import java.io.Serializable;

public class PDFNotesDynamicListDataModel implements Serializable {
    private String image;
    private String title;
    private String freeStatus;
    private String purchasedStatus;
    private String mrp;
    private String price;
    private String demoPdf;
    private String id;
    private String installmentAmount;
    private String pdfLink;
    private String saveFlag;
    private String validity;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getId() {
        return id;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getValidity() {
        return validity;
    }
}
