package com.appx.core.model;

import java.io.Serializable;

public class StatusResponseModel implements Serializable {
    private int status;
    private String message;
    /** The signed-in user, when the reply carries one. */
    private GeneralModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public GeneralModel getData() {
        return data;
    }
}
