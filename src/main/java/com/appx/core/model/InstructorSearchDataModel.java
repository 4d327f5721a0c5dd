package com.appx.core.model;

import java.io.Serializable;

public class InstructorSearchDataModel implements Serializable {
    private String id;
    private String name;
    private String headline;
}
