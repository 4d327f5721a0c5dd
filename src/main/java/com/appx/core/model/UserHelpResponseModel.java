package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class UserHelpResponseModel implements Serializable {
    private int status;
    private String message;
    private List<Help> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Help> getData() {
        return data;
    }

    /** One problem the user reported. */
    public static class Help implements Serializable {
        private String issue;
        private String reason;
        private String dateTime;

        public String getIssue() {
            return issue;
        }

        public String getReason() {
            return reason;
        }

        public String getDateTime() {
            return dateTime;
        }
    }
}
