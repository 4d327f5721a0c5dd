package com.appx.core.model;

import java.io.Serializable;

public class InstructorDataItem implements Serializable {
    private String id;
    private String name;
    private String headline;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadline() {
        return headline;
    }
}
