package com.appx.core.model;

import java.io.Serializable;

public class CourseCategoryItem implements Serializable {
    private String examCategory;
    private String logo;
    private String id;

    public String getExamCategory() {
        return examCategory;
    }

    public String getLogo() {
        return logo;
    }

    public String getId() {
        return id;
    }
}
