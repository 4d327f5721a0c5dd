package com.appx.core.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class ConfigurationResponseModel implements Serializable {
    private int status;
    private String message;
    /** The configuration as the server sends it, every key kept (ConfigValues reads keys that ConfigurationModel lacks). */
    private JsonObject data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public JsonObject getData() {
        return data;
    }
}
