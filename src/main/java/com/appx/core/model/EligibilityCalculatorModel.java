package com.appx.core.model;

import java.io.Serializable;

public class EligibilityCalculatorModel implements Serializable {
    private String dob;
    private String state;
    private String attemptHistory;

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAttemptHistory() {
        return attemptHistory;
    }
}
