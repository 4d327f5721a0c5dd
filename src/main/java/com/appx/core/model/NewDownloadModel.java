package com.appx.core.model;

import java.io.Serializable;

public class NewDownloadModel implements Serializable {
    private String courseId;
    private String id;
    private String downloadLink;
    private String savedPath;
    private String encryption;
    private String expiration;
    private String name;
    private String imageLink;
    private String type;
    private String userId;
    private String fileId;
    private String status;
    private String key;

    public NewDownloadModel() {
    }

    public NewDownloadModel(String id, String name, String imageLink, String downloadLink, String userId, String type, String encryption, String fileId, String expiration, String courseId, String status) {
        this.id = id;
        this.name = name;
        this.imageLink = imageLink;
        this.downloadLink = downloadLink;
        this.userId = userId;
        this.type = type;
        this.encryption = encryption;
        this.fileId = fileId;
        this.expiration = expiration;
        this.courseId = courseId;
        this.status = status;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getId() {
        return id;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getName() {
        return name;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getStatus() {
        return status;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /** The key the item was handed with (null when none): its file is scrambled with it. */
    public String getKey() {
        return key;
    }
}
