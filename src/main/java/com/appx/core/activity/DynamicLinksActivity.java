package com.appx.core.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.defence.zone.R;

import app.listeners.CheckoutActivity;
import app.tasks.DelayedTask;
import app.util.SessionManager;

/**
 * Opens a shared link to an item (course, folder course, test series, e-book): keeps the link's type
 * and id under DEEP_LINK_DATA for the item's screen, then (DelayedTask case 5) opens that screen, or
 * the opening screen for a new user.
 */
public class DynamicLinksActivity extends CheckoutActivity {
    public static final int STATE = 0;
    static final long OPEN_DELAY_MS = 500L;

    public SharedPreferences sharedPreferences;
    /** The opened link's values: type, id, isdeeplink. */
    public SharedPreferences deepLinkData;
    public SessionManager sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        sharedPreferences = preferences;
        sessionManager = new SessionManager(this);
        deepLinkData = getSharedPreferences("DEEP_LINK_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = deepLinkData.edit().clear();
        Uri link = getIntent().getData();
        if (link != null) {
            for (String key : link.getQueryParameterNames()) {
                editor.putString(key, link.getQueryParameter(key));
            }
        }
        editor.apply();
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, 5), OPEN_DELAY_MS);
    }
}
