package com.appx.core.model;

import java.io.Serializable;

public class TestOptionModel implements Serializable {
    private String optionNumber;
    private boolean selected;
    private String option;

    public String getOptionNumber() {
        return optionNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOption() {
        return option;
    }
}
