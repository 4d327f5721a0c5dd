package com.appx.core.model;

import java.io.Serializable;

public class CourseInstallationModel implements Serializable {
    private int insNo;
    private double insPrice;
    private int insIspaid;
    private String insExpiryDate;
    private String insValidity;
    private int insCanselect;

    public int getInsNo() {
        return insNo;
    }

    public double getInsPrice() {
        return insPrice;
    }

    public int getInsIspaid() {
        return insIspaid;
    }

    public String getInsExpiryDate() {
        return insExpiryDate;
    }

    public String getInsValidity() {
        return insValidity;
    }

    public int getInsCanselect() {
        return insCanselect;
    }
}
