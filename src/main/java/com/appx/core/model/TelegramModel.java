package com.appx.core.model;

import java.io.Serializable;

public class TelegramModel implements Serializable {
    private String group_name;
    private String link;

    public String getGroup_name() {
        return group_name;
    }

    public String getLink() {
        return link;
    }
}
