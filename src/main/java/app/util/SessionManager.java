package app.util;

import android.content.Context;

import app.config.AppConfig;

/** The signed-in user's details, as the screens show them and the sign-in sends them. */
public class SessionManager {
    private final Context context;
    private final AppConfig user;

    public SessionManager(Context context) {
        this.context = context;
        user = new AppConfig(context);
    }

    public String getUserName() {
        return user.getName();
    }

    public String getName() {
        return user.getName();
    }

    public String getUserEmail() {
        return user.getEmail();
    }

    public String getUserPhone() {
        return user.getPhone();
    }

    /** Keeps the device's push token, which the sign-in request carries to the server. */
    public void setToken(String token) {
        AppUtils.getPreferences(context).edit().putString("FIREBASE_TOKEN", token).apply();
    }

    public void setFirebaseToken(String token) {
        setToken(token);
    }

    /** The device's push token, as kept by setToken (null when none came). */
    public String getToken() {
        return AppUtils.getPreferences(context).getString("FIREBASE_TOKEN", null);
    }

    /** Nobody is signed in on this device. */
    public boolean isNewUser() {
        return !AppConfig.isLoggedIn();
    }

    /** The signed-in user's id, or null. */
    public String getUserId() {
        return AppConfig.getInstance().getUserId();
    }
}
