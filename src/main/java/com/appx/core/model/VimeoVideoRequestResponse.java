package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class VimeoVideoRequestResponse implements Serializable {
    private Request request;

    public Request getRequest() {
        return request;
    }

    public static class Files implements Serializable {
        private List<Progressive> progressive;

        public List<Progressive> getProgressive() {
            return progressive;
        }
    }

    public static class Request implements Serializable {
        private Files files;

        public Files getFiles() {
            return files;
        }
    }
}
