package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class UpcomingLiveModel implements Serializable {
    private List<LiveVideoModel> live;
    private List<LiveVideoModel> upcoming;

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }
}
