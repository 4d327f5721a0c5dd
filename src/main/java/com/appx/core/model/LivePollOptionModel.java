package com.appx.core.model;

import java.io.Serializable;

public class LivePollOptionModel implements Serializable {
    private String option;

    public String getOption() {
        return option;
    }
}
