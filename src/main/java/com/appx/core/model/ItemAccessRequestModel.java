package com.appx.core.model;

import java.io.Serializable;

public class ItemAccessRequestModel implements Serializable {
    private String userId;
    private String itemId;
    private String itemType;

    public ItemAccessRequestModel() {
    }

    public ItemAccessRequestModel(String userId, String itemId, String itemType) {
        this.userId = userId;
        this.itemId = itemId;
        this.itemType = itemType;
    }

    public String getUserId() {
        return userId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }
}
