package com.appx.core.model;

import java.io.Serializable;

public class TestTermsResponse implements Serializable {
    private int status;
    private String message;
    private TermsData data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TermsData getData() {
        return data;
    }

    /**
     * The terms of a test: the page to show.
     */
    public static class TermsData implements Serializable {
        private String termsUrl;

        public String getTermsUrl() {
            return termsUrl;
        }
    }
}
