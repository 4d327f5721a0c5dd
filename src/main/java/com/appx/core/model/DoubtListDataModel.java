package com.appx.core.model;

import java.io.Serializable;

public class DoubtListDataModel implements Serializable {
    private String id;
    private String audio;
    private String doubt;

    public String getId() {
        return id;
    }

    public String getAudio() {
        return audio;
    }

    public String getDoubt() {
        return doubt;
    }
}
