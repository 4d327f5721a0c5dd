// Stand-in for a Firebase Auth internal helper (zzace, its published name): tells whether a failed
// call asks for the reCAPTCHA fallback.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Locale;

public final class zzace {
    private zzace() {
    }

    /** True when the failure says a reCAPTCHA token was missing or not accepted. */
    public static boolean zzc(Exception exception) {
        String message = exception.getMessage();
        return message != null && message.toUpperCase(Locale.ROOT).contains("RECAPTCHA");
    }
}
