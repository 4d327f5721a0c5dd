package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class CustomResponse implements Serializable {
    private int status;
    private String message;
    /** The reply's list: the app's social links, or a media id's HLS qualities. */
    private com.google.gson.JsonElement data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SocialLinksModel> getData() {
        return getData(SocialLinksModel.class);
    }

    /** The reply's list read as items of the given model. */
    public <T> List<T> getData(Class<T> model) {
        return new com.google.gson.Gson().fromJson(data, com.google.gson.reflect.TypeToken.getParameterized(List.class, model).getType());
    }
}
