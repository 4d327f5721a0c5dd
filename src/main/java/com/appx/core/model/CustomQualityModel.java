package com.appx.core.model;

import java.io.Serializable;

public class CustomQualityModel implements Serializable {
    private String quality;
    private String path;
    private String pathSecured;

    public CustomQualityModel() {
    }

    public CustomQualityModel(String quality, String path) {
        this.quality = quality;
        this.path = path;
    }

    public String getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }

    public String getPathSecured() {
        return pathSecured;
    }
}
