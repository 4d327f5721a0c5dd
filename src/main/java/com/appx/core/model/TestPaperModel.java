package com.appx.core.model;

import java.io.Serializable;

public class TestPaperModel implements Serializable {
    private boolean completed;

    public boolean isCompleted() {
        return completed;
    }
}
