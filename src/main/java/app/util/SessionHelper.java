package app.util;

import android.content.Context;

/** The signed-in user's session as the API knows it. */
public final class SessionHelper {
    private final Context context;

    public SessionHelper(Context context) {
        this.context = context;
    }

    /** The token that sign-in returned, which the API identifies the signed-in user by (null when signed out). */
    public String getToken() {
        return AppUtils.getPreferences(context).getString("token", null);
    }

    public void setToken(String token) {
        AppUtils.getPreferences(context).edit().putString("token", token).apply();
    }
}
