package com.appx.core.viewmodel;

import android.app.Application;

/** The app's language ("en" or "hi"), kept under LANGUAGE where every screen reads it, and the server's configuration. */
public class SettingViewModel extends CustomViewModel {

    public SettingViewModel(Application application) {
        super(application);
    }

    public String getLanguage() {
        return getPrefs().getString("LANGUAGE", "en");
    }

    public void setLanguage(String language) {
        getPrefs().edit().putString("LANGUAGE", language).apply();
    }

    /** Fetches the app's configuration (get/configuration) and keeps it under CONFIGURATION_MODEL, where AppConfig reads it. */
    public void fetchConfiguration() {
        send(getApi().getConfiguration(), null,
                body -> getPrefs().edit().putString("CONFIGURATION_MODEL", body.getData().toString()).apply());
    }
}
