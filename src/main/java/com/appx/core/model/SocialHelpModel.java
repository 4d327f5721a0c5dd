package com.appx.core.model;

import java.io.Serializable;

public class SocialHelpModel implements Serializable {
    private String type;
    private String text;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
