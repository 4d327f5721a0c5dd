package app.util;

import android.content.Context;

import app.config.AppConfig;

/** The signed-in user's session as the API knows it. */
public final class SessionHelper {
    private final AppConfig session;

    public SessionHelper(Context context) {
        this.session = new AppConfig(context);
    }

    /** What the API identifies the signed-in user by: the user id (null when signed out). */
    public String getToken() {
        return session.getUserId();
    }
}
