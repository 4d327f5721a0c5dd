// Stand-in for Firebase Remote Config's FirebaseRemoteConfig, as the app names it here: the same
// remote config as app.remote.RemoteSettings (its executor, setConfigSettings and the active values
// of rg.b_2); fetchAndActivate is RemoteSettings.fetch, which activates the project's settings file.
package remoteconfig;

import app.remote.RemoteSettings;

import com.google.android.gms.tasks.Task;

public class RemoteConfig extends RemoteSettings {
    public Task<Boolean> fetchAndActivate() {
        return fetch();
    }
}
