package com.appx.core.viewmodel;

import android.app.Application;

/** The app's language ("en" or "hi"), kept under LANGUAGE where every screen reads it. */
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
}
