package com.appx.core.model;

import java.io.Serializable;

public class CoursePricingPlansModel implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
