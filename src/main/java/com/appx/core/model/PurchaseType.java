package com.appx.core.model;

/**
 * What is being bought; the key is the item type number sent to the server.
 */
public enum PurchaseType {
    None(0),
    Course(1),
    TestSeries(3),
    DynamicNotes(8),
    FolderCourse(7),
    Counselling(9);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
