package com.appx.core.model;

import java.io.Serializable;

public class GeneralModel implements Serializable {
    private String name;
    private String phone;
    private String email;
    private String username;
    private String password;
    private String district;
    private String infoOne;
    private String infoTwo;
    private String id;
    private String aadharImage;
    private Integer aadharStatus;
    private String blocked;
    private String token;
    private String referCredits;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getDistrict() {
        return district;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public String getId() {
        return id;
    }

    public String getAadharImage() {
        return aadharImage;
    }

    public Integer getAadharStatus() {
        return aadharStatus;
    }

    public String getBlocked() {
        return blocked;
    }

    public String getReferCredits() {
        return referCredits;
    }

    /**
     * Whether the user has no password of their own (e.g. signed in through another account), so
     * there is no password to change.
     */
    public boolean isBlank() {
        return password == null || password.trim().isEmpty();
    }

    /** The session token that sign-in issues. */
    public String getToken() {
        return token;
    }
}
