package com.appx.core.model;

import java.io.Serializable;

public class FAQDataModel implements Serializable {
    private String question;
    private String answer;
}
