package com.appx.core.model;

import java.io.Serializable;

public class FolderCourseChatRoomModel implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
