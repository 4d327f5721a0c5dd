package utils;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** The app's one set of Google sign-in options, which sign-in and sign-out both use. */
public final class GoogleSignInHelper {
    public static GoogleSignInHelper instance;

    /** The options (a GoogleSignInOptions) the Google sign-in client is built with. */
    public final Object signInOptions;

    /** kind 0: the default sign-in, asking for the account's e-mail. */
    public GoogleSignInHelper(int kind) {
        this.signInOptions = new GoogleSignInOptions();
    }
}
