// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings, as the app names it here: the
// same fetch settings as app.remote.SettingsConfig; the builder's minimumFetchInterval is the
// shortest time between two fetches, in seconds.
package remoteconfig;

import app.remote.SettingsConfig;

public class ConfigSettings extends SettingsConfig {
    public ConfigSettings(Builder builder) {
        super(builder.withInterval());
    }

    public static class Builder extends SettingsConfig.Builder {
        public long minimumFetchInterval = fetchIntervalSeconds;

        SettingsConfig.Builder withInterval() {
            fetchIntervalSeconds = minimumFetchInterval;
            return this;
        }
    }
}
