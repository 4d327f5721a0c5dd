package com.appx.core.model;

import java.io.Serializable;

public class CourseLiveDoubtSubject implements Serializable {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
