package com.appx.core.model;

import java.io.Serializable;

public class TestOmrAttemptModel implements Serializable {
    private TestOmrAttemptState state;
    private String optionSelected;

    public TestOmrAttemptState getState() {
        return state;
    }

    public String getOptionSelected() {
        return optionSelected;
    }
}
