package com.appx.core.model;

import java.io.Serializable;

public class AudioModel implements Serializable {
    private String id;
    private String title;
    private String decryptedDownloadLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDecryptedDownloadLink() {
        return decryptedDownloadLink;
    }
}
