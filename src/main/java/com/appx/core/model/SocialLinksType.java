package com.appx.core.model;

/**
 * Kinds of social link; the type string is what a SocialLinksModel carries.
 */
public enum SocialLinksType {
    EMAIL("email"),
    PHONE("phone"),
    WHATSAPP("whatsapp"),
    TELEGRAM("telegram");

    private final String type;

    SocialLinksType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
