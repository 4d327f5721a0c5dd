// Stand-in for Firebase Authentication's FirebaseAuth (firebase-auth isn't served, and no Firebase
// project can be reached): nobody is ever signed in through it.
package com.google.firebase.auth;

import recaptcha.RecaptchaTokenProvider;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** Name of the Firebase app this instance belongs to. */
    public final String a;
    /** The reCAPTCHA token provider, made on first need by the caller. */
    public RecaptchaTokenProvider j;

    private FirebaseAuth(String appName) {
        this.a = appName;
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth("[DEFAULT]");
        }
        return instance;
    }

    /** Signs the current user out; no user can sign in through this stand-in, so none is kept. */
    public void d() {
    }

    /** The reCAPTCHA token provider set so far, or null. */
    public synchronized RecaptchaTokenProvider i() {
        return j;
    }
}
