package com.appx.core.model;

import java.io.Serializable;

public class CourseTestSeriesDataModel implements Serializable {
    private String logo;
    private String title;
    private String id;

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
