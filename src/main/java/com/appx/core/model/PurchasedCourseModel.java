package com.appx.core.model;

import java.io.Serializable;

public class PurchasedCourseModel implements Serializable {
    private String courseFeature1;
    private String courseFeature2;
    private String courseName;
    private String courseFeature4;
    private String courseFeature3;
    private String courseFeature5;
    private String extendedValidity;
    private String extendedValidityPrice;
    private String courseThumbnail;
    private int showEmiPay;
    private String id;
    private String testid;

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getId() {
        return id;
    }

    public String getTestid() {
        return testid;
    }
}
