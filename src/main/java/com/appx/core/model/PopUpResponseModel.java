package com.appx.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PopUpResponseModel implements Serializable {
    private int status;
    private String message;
    private ArrayList<PopUpModel> popUpModelArrayList;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<PopUpModel> getPopUpModelArrayList() {
        return popUpModelArrayList;
    }
}
