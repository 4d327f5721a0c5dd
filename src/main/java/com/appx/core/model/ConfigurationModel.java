package com.appx.core.model;

import java.io.Serializable;

/** The server's configuration, one object per section; a section the server left out reads as empty. */
public class ConfigurationModel implements Serializable {
    private String enableReferEarn;
    private Basic basic;
    private Quiz quiz;
    private Advertisment advertisment;
    private Social social;
    private Test test;
    private Course course;
    private PaidCourse paidCourse;

    public String getEnableReferEarn() {
        return enableReferEarn;
    }

    public Basic getBasic() {
        return basic == null ? new Basic() : basic;
    }

    public Quiz getQuiz() {
        return quiz == null ? new Quiz() : quiz;
    }

    public Advertisment getAdvertisment() {
        return advertisment == null ? new Advertisment() : advertisment;
    }

    public Social getSocial() {
        return social == null ? new Social() : social;
    }

    public Test getTest() {
        return test == null ? new Test() : test;
    }

    public Course getCourse() {
        return course == null ? new Course() : course;
    }

    public PaidCourse getPaidCourse() {
        return paidCourse == null ? new PaidCourse() : paidCourse;
    }

    public static class Advertisment implements Serializable {
        private String AD_IN_QUIZ;
        private String AD_IN_DOWNLOADED_VIDEO_LANDSCAPE;

        public String getAD_IN_QUIZ() {
            return AD_IN_QUIZ;
        }

        public String getAD_IN_DOWNLOADED_VIDEO_LANDSCAPE() {
            return AD_IN_DOWNLOADED_VIDEO_LANDSCAPE;
        }
    }

    public static class Basic implements Serializable {
        private String SEPARATE_PURCHASES_IN_MY_PURCHASES;
        private String SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
        private String SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
        private String WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;
        private String ENABLE_TRENDING;
        private String HIDE_UPDATE_PROFILE;
        private String FEATURED_FOLDER_COURSES_IN_HOME;
        private String FEATURED_NORMAL_COURSES_IN_HOME;
        private String OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR;
        private String OTP_MANUAL_ENTRY_ENABLED;

        public String getSEPARATE_PURCHASES_IN_MY_PURCHASES() {
            return SEPARATE_PURCHASES_IN_MY_PURCHASES;
        }

        public String getSHOW_EXPIRY_DATE_IN_MY_PURCHASES() {
            return SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
        }

        public String getSHOW_PURCHASE_DATE_IN_MY_PURCHASES() {
            return SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
        }

        public String getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT() {
            return WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;
        }

        public String getENABLE_TRENDING() {
            return ENABLE_TRENDING;
        }

        public String getHIDE_UPDATE_PROFILE() {
            return HIDE_UPDATE_PROFILE;
        }

        public String getFEATURED_FOLDER_COURSES_IN_HOME() {
            return FEATURED_FOLDER_COURSES_IN_HOME;
        }

        public String getFEATURED_NORMAL_COURSES_IN_HOME() {
            return FEATURED_NORMAL_COURSES_IN_HOME;
        }

        public String getOPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR() {
            return OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR;
        }

        public String getOTP_MANUAL_ENTRY_ENABLED() {
            return OTP_MANUAL_ENTRY_ENABLED;
        }
    }

    public static class Course implements Serializable {
        private String SHOW_REQUEST_FORM_IN_MY_COURSES;
        private String VIDEO_QUIZ_ENABLED;
        private String HIDE_COUNT_IN_FOLDER_COURSES;
        private String REDIRECT_FREE_VIDEOS_TO_YOUTUBE;

        public String getSHOW_REQUEST_FORM_IN_MY_COURSES() {
            return SHOW_REQUEST_FORM_IN_MY_COURSES;
        }

        public String getVIDEO_QUIZ_ENABLED() {
            return VIDEO_QUIZ_ENABLED;
        }

        public String getHIDE_COUNT_IN_FOLDER_COURSES() {
            return HIDE_COUNT_IN_FOLDER_COURSES;
        }

        public String getREDIRECT_FREE_VIDEOS_TO_YOUTUBE() {
            return REDIRECT_FREE_VIDEOS_TO_YOUTUBE;
        }
    }

    public static class PaidCourse implements Serializable {
        private String PC_VIDEO_DOUBTS;
        private String PC_LIVE_UPCOMING_POSITION;
        private String PC_RECORDED_POSITION;
        private String PC_RECORDED_UPCOMING_POSITION;
        private String PC_TEST_POSITION;
        private String PC_TELEGRAM_POSITION;
        private String PC_ALL_DOUBTS_POSITION;
        private String PC_MY_DOUBTS_POSITION;
        private String PC_DEMO_POSITION;
        private String PC_FEED_POSITION;
        private String PC_LIVE_DOUBTS_POSITION;
        private String PC_QUIZ_POSITION;
        private String PC_ONLY_UPCOMING_POSITION;

        public String getPC_VIDEO_DOUBTS() {
            return PC_VIDEO_DOUBTS;
        }

        public String getPC_LIVE_UPCOMING_POSITION() {
            return PC_LIVE_UPCOMING_POSITION;
        }

        public String getPC_RECORDED_POSITION() {
            return PC_RECORDED_POSITION;
        }

        public String getPC_RECORDED_UPCOMING_POSITION() {
            return PC_RECORDED_UPCOMING_POSITION;
        }

        public String getPC_TEST_POSITION() {
            return PC_TEST_POSITION;
        }

        public String getPC_TELEGRAM_POSITION() {
            return PC_TELEGRAM_POSITION;
        }

        public String getPC_ALL_DOUBTS_POSITION() {
            return PC_ALL_DOUBTS_POSITION;
        }

        public String getPC_MY_DOUBTS_POSITION() {
            return PC_MY_DOUBTS_POSITION;
        }

        public String getPC_DEMO_POSITION() {
            return PC_DEMO_POSITION;
        }

        public String getPC_FEED_POSITION() {
            return PC_FEED_POSITION;
        }

        public String getPC_LIVE_DOUBTS_POSITION() {
            return PC_LIVE_DOUBTS_POSITION;
        }

        public String getPC_QUIZ_POSITION() {
            return PC_QUIZ_POSITION;
        }

        public String getPC_ONLY_UPCOMING_POSITION() {
            return PC_ONLY_UPCOMING_POSITION;
        }
    }

    public static class Quiz implements Serializable {
        private String SHOW_QUIZ_SKIP_BUTTON;
        private String SHOW_CLEAR_ATTEMPT;
        private String MANDATORY_QUIZ_SELECTION;

        public String getSHOW_QUIZ_SKIP_BUTTON() {
            return SHOW_QUIZ_SKIP_BUTTON;
        }

        public String getSHOW_CLEAR_ATTEMPT() {
            return SHOW_CLEAR_ATTEMPT;
        }

        public String getMANDATORY_QUIZ_SELECTION() {
            return MANDATORY_QUIZ_SELECTION;
        }
    }

    public static class Social implements Serializable {
        private String WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;
        private String TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
        private String CALL_US_IN_HELP_FRAGMENT;

        public String getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT() {
            return WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;
        }

        public String getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT() {
            return TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
        }

        public String getCALL_US_IN_HELP_FRAGMENT() {
            return CALL_US_IN_HELP_FRAGMENT;
        }
    }

    public static class Test implements Serializable {
        private String PHOTO_IN_TOP_SCORERS;

        public String getPHOTO_IN_TOP_SCORERS() {
            return PHOTO_IN_TOP_SCORERS;
        }
    }
}
