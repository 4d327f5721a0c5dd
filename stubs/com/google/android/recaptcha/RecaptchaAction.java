// Stand-in for reCAPTCHA Enterprise's RecaptchaAction (not served here): the name of the action a
// token is asked for.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    private final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return action;
    }
}
