package com.appx.core.model;

import java.io.Serializable;

public class ExamSpecialModel implements Serializable {
    private String title;
    private String dateAndTime;
    private String views;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getViews() {
        return views;
    }

    public String getLink() {
        return link;
    }
}
