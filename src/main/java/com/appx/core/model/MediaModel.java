package com.appx.core.model;

import java.io.Serializable;

public class MediaModel implements Serializable {
    private String name;
    private int size;

    public MediaModel() {
    }

    public MediaModel(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }
}
