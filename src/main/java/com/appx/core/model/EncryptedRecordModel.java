package com.appx.core.model;

import java.io.Serializable;

public class EncryptedRecordModel implements Serializable {
    private String path;

    public EncryptedRecordModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
