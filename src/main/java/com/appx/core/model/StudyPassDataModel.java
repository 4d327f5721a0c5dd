package com.appx.core.model;

import java.io.Serializable;

public class StudyPassDataModel implements Serializable {
    private String apiUrl;
    private String id;
    private String name;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
