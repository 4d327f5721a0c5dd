package com.appx.core.model;

import java.io.Serializable;

public class EligibilityListModel implements Serializable {
    private String title;
    private int type;
    private String id;
    private String url;

    public String getTitle() {
        return title;
    }

    /** 1 for a course, anything else for a test series. */
    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
