package com.defence.zone;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the launcher activity as Android does: resolves MAIN/LAUNCHER from the manifest. */
public final class Launcher {
    private Launcher() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(app, launcher.activityInfo.name);
        try {
            Class<T> type = (Class<T>) Class.forName(launcher.activityInfo.name);
            T screen = Robolectric.buildActivity(type, intent).setup().get();
            awaitConfiguration();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The splash fetches the app's configuration before it routes: lets the server's answer arrive first. */
    public static void awaitConfiguration() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 200 && prefs.getString("CONFIGURATION_MODEL", null) == null; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
