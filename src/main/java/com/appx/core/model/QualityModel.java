package com.appx.core.model;

import java.io.Serializable;

public class QualityModel implements Serializable {
    private String quality;
    private String path;

    public String getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }
}
