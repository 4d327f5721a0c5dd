package com.appx.core.model;

public enum TestOmrAttemptState {
    ATTEMPTED
}
