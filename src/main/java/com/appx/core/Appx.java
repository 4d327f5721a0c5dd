package com.appx.core;

import android.app.Application;
import android.content.Context;

import app.util.AppUtils;

/** The application: holds the process-wide context and instance that the code reads statically. */
public class Appx extends Application {
    public static Appx instance;
    public static Context context;
    /** The one downloader of the app (videos and files). */
    public static mk.d_2 downloader;
    /** The user's preferences as a whole, written to disk before the app restarts. */
    public static UserPrefs userPrefs;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        downloader = new mk.d_2(context);
        userPrefs = new UserPrefs(context);
        yb.a_2.installIfNeededAsync(context, new app.listeners.SecurityProviderInstallCallback());
    }

    public static final class UserPrefs {
        private final Context context;

        UserPrefs(Context context) {
            this.context = context;
        }

        /** Waits until every preference written so far is on disk. */
        public void sync() {
            AppUtils.getPreferences(context).edit().commit();
        }
    }
}
