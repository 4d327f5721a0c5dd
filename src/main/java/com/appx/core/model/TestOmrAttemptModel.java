package com.appx.core.model;

import java.io.Serializable;

public class TestOmrAttemptModel implements Serializable {
    private TestOmrAttemptState state;
    private String optionSelected;
    private long timeTaken;

    public TestOmrAttemptState getState() {
        return state;
    }

    public void setState(TestOmrAttemptState state) {
        this.state = state;
    }

    public String getOptionSelected() {
        return optionSelected;
    }

    public void setOptionSelected(String optionSelected) {
        this.optionSelected = optionSelected;
    }

    public long getTimeTaken() {
        return timeTaken;
    }

    public void setTimeTaken(long timeTaken) {
        this.timeTaken = timeTaken;
    }
}
