package com.appx.core.model;

/**
 * Groups of answered questions in a test result.
 */
public enum AttemptType {
    correct,
    wrong,
    unattempted,
    combined
}
