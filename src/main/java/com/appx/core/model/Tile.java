package com.appx.core.model;

import java.io.Serializable;

public class Tile implements Serializable {
    private String gradientStartColor;
    private String gradientEndColor;
    private String gradientAngle;
    private String backgroundRadius;
    private String backgroundColor;
    private String type;
    private String image;
    private String imageColor;
    private String title;

    public String getGradientStartColor() {
        return gradientStartColor;
    }

    public String getGradientEndColor() {
        return gradientEndColor;
    }

    public String getGradientAngle() {
        return gradientAngle;
    }

    public String getBackgroundRadius() {
        return backgroundRadius;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getImageColor() {
        return imageColor;
    }

    public String getTitle() {
        return title;
    }
}
