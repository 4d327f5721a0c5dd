package com.appx.core.model;

import java.io.Serializable;

public class SocialHelpModel implements Serializable {
    private SocialLinksType type;
    private String text;

    public SocialHelpModel() {
    }

    /**
     * A help entry for a social link of the given kind (a SocialLinksType type string); text is its address.
     */
    public SocialHelpModel(String type, String text) {
        for (SocialLinksType linkType : SocialLinksType.values()) {
            if (linkType.getType().equals(type)) {
                this.type = linkType;
            }
        }
        this.text = text;
    }

    public SocialLinksType getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
