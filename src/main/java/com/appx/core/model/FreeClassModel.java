package com.appx.core.model;

import java.io.Serializable;

public class FreeClassModel implements Serializable {
    private String file_link;
    private String title;
    private String pdf_link;
    private String save_flag;

    public String getFile_link() {
        return file_link;
    }

    public String getTitle() {
        return title;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getSave_flag() {
        return save_flag;
    }
}
