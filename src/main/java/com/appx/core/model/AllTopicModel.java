package com.appx.core.model;

import java.io.Serializable;

public class AllTopicModel implements Serializable {
    private String topicid;
    /** The name the topic rows show (read through app.adapter.ItemText). */
    private String topicname;

    public String getTopicid() {
        return topicid;
    }
}
