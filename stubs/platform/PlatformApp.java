// Stand-in for FirebaseApp, as the app names it here: the same app-wide component registry as
// app.components.AppComponents (getInstance() and get(Class) are its own).
package platform;

import app.components.AppComponents;

public final class PlatformApp extends AppComponents {
    private PlatformApp() {
    }
}
