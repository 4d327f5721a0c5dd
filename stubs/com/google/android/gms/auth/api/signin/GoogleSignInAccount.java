// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth needs play-services-base,
// which isn't served): the account of a Google sign-in. No Google sign-in can complete here, so an
// account exists only when a test makes one.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;
    private final String displayName;
    private final String idToken;

    public GoogleSignInAccount(String email, String displayName, String idToken) {
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIdToken() {
        return idToken;
    }
}
