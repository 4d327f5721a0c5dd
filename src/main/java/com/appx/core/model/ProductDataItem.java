package com.appx.core.model;

import java.io.Serializable;

public class ProductDataItem implements Serializable {
    private String title;
    private String image;
    private String demoPdf;
    private String price;
    private String id;
    private String installmentAmount;
    private String colors;
    private String sizes;
    private String status;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
