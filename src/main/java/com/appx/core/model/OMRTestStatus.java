package com.appx.core.model;

public enum OMRTestStatus {
    RESUME,
    ENDED
}
