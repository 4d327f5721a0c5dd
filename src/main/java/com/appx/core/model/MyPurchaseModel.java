package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class MyPurchaseModel implements Serializable {
    private String itemtypeid;
    private List<PurchasedCourseModel> course;
    private String downloadLink;
    private String enddatetime;
    private String invoiceURL;
    private String certificateUrl;
    private String dateTime;
    private List<PurchasedStudyMaterialModel> studymaterial;
    private List<PurchasedPDFDynamicNotesModel> notes;
    private List<PurchasedOrderModel> orders;
    private List<PurchasedProductModel> products;
    private List<PurchasedTestSeriesModel> testseries;

    public String getItemtypeid() {
        return itemtypeid;
    }

    public List<PurchasedCourseModel> getCourse() {
        return course;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getEnddatetime() {
        return enddatetime;
    }

    public String getInvoiceURL() {
        return invoiceURL;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public String getDateTime() {
        return dateTime;
    }

    public List<PurchasedStudyMaterialModel> getStudymaterial() {
        return studymaterial;
    }

    public List<PurchasedPDFDynamicNotesModel> getNotes() {
        return notes;
    }

    public List<PurchasedOrderModel> getOrders() {
        return orders;
    }

    public List<PurchasedProductModel> getProducts() {
        return products;
    }

    public List<PurchasedTestSeriesModel> getTestseries() {
        return testseries;
    }
}
