package com.appx.core.model;

import java.io.Serializable;

public class TopScorerItem implements Serializable {
    private String rank;
    private String name;
    private String marks;
    private String photo;

    public String getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getMarks() {
        return marks;
    }

    public String getPhoto() {
        return photo;
    }
}
