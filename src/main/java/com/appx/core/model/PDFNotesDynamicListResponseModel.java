package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class PDFNotesDynamicListResponseModel implements Serializable {
    private int status;
    private String message;
    private List<PDFNotesDynamicListDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PDFNotesDynamicListDataModel> getData() {
        return data;
    }
}
