package com.appx.core.model;

import java.io.Serializable;

public class OTPSignInResponse implements Serializable {
    private int status;
    private String message;
    private GeneralModel data;

    public OTPSignInResponse() {
    }

    public OTPSignInResponse(int status, String message, GeneralModel data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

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
