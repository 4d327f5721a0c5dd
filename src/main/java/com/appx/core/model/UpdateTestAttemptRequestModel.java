package com.appx.core.model;

import java.io.Serializable;

public class UpdateTestAttemptRequestModel implements Serializable {
    private boolean completed;

    public boolean isCompleted() {
        return completed;
    }
}
