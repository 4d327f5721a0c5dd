// Stand-in for Firebase Remote Config's RemoteConfigComponent, as the app names it here: the same
// component as app.remote.SettingsComponent, so getDefault gives the app's one remote config.
package remoteconfig;

import app.components.AppComponents;
import app.remote.SettingsComponent;

public class ConfigComponent {
    public RemoteConfig getDefault() {
        return AppComponents.getInstance().get(SettingsComponent.class).getDefault();
    }
}
