package app.remote;

import remoteconfig.RemoteConfig;

/**
 * Gives the app's remote settings; there is one instance per app. remoteconfig.ConfigComponent is
 * this component under another name and hands out the same instance.
 */
public class SettingsComponent {
    private RemoteConfig defaultSettings;

    public synchronized RemoteConfig getDefault() {
        if (defaultSettings == null) {
            defaultSettings = new RemoteConfig();
        }
        return defaultSettings;
    }
}
