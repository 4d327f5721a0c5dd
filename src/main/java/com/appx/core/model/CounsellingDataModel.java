package com.appx.core.model;

import java.io.Serializable;

public class CounsellingDataModel implements Serializable {
    private String cTitle;
    private String cPrice;
    private String cId;
    private String installmentAmount;
    private String cLink;

    public String getCTitle() {
        return cTitle;
    }

    public String getCPrice() {
        return cPrice;
    }

    public String getCId() {
        return cId;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getCLink() {
        return cLink;
    }
}
