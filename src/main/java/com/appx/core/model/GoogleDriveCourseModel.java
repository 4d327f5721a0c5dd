package com.appx.core.model;

import java.io.Serializable;

public class GoogleDriveCourseModel implements Serializable {
    private String isPaid;
    private String id;
    private String title;
    private String price;
    private String examCategory;
    private String subCategory;

    public String getIsPaid() {
        return isPaid;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getExamCategory() {
        return examCategory;
    }
}
