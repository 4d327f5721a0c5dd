package app.remote;

/** Gives the app's remote settings; there is one instance per app. */
public class SettingsComponent {
    private RemoteSettings defaultSettings;

    public synchronized RemoteSettings getDefault() {
        if (defaultSettings == null) {
            defaultSettings = new RemoteSettings();
        }
        return defaultSettings;
    }
}
