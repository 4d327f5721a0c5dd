package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class InstantDoubtsData implements Serializable {
    private String id;
    private List<InstantDoubtsAnswerModel> matches;

    public String getId() {
        return id;
    }

    public List<InstantDoubtsAnswerModel> getMatches() {
        return matches;
    }
}
