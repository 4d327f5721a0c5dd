package com.appx.core;

import android.app.Application;
import android.content.Context;

/** The application: holds the process-wide context and instance that the code reads statically. */
public class Appx extends Application {
    public static Appx instance;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }
}
