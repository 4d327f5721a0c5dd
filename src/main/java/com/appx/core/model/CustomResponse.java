package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class CustomResponse implements Serializable {
    private int status;
    private String message;
    /** The app's social links, where the reply is the social-link list. */
    private List<SocialLinksModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SocialLinksModel> getData() {
        return data;
    }
}
