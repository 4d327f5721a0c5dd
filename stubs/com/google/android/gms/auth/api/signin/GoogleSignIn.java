// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth needs play-services-base, which isn't
// served): the account of the last completed Google sign-in. No Google sign-in can complete here, so
// there is none unless a test completes one with signIn.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    private static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    /** Completes a Google sign-in with account (null signs out). */
    public static synchronized void signIn(GoogleSignInAccount account) {
        lastAccount = account;
    }
}
