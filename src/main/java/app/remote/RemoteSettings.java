package app.remote;

import android.content.res.XmlResourceParser;

import com.appx.core.Appx;
import com.defence.zone.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The app's remote settings (the values a remote configuration service would set). No such
 * service is reachable from here: a fetch activates the values of the project's settings file
 * (res/xml/remote_settings.xml) and fails only when a test has asked for it (failNextFetch).
 */
public class RemoteSettings extends UploadTaskRunner {
    /** Set by a test's own call: the next fetch fails, as with the service out of reach. */
    public static boolean failNextFetch;

    /** Runs the settings' background work, one task at a time. */
    public final Executor executor = b;
    private SettingsConfig config = new SettingsConfig(new SettingsConfig.Builder());

    public synchronized void setConfigSettings(SettingsConfig config) {
        this.config = config;
    }

    /** Fetches the settings and makes them active; the task's result says whether new values came. */
    public Task<Boolean> fetch() {
        if (failNextFetch) {
            failNextFetch = false;
            return Tasks.forException(new FirebaseRemoteConfigException(
                    "Fetch failed: no remote config backend is reachable", null));
        }
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser xml = Appx.context.getResources().getXml(R.xml.remote_settings)) {
            String key = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG && "key".equals(xml.getName())) {
                    key = xml.nextText();
                } else if (event == XmlPullParser.START_TAG && "value".equals(xml.getName())) {
                    values.put(key, xml.nextText());
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        Task<sg.d_2> activated = d.put(new sg.d_2(values, System.currentTimeMillis()));
        return activated.isSuccessful() ? Tasks.forResult(true) : Tasks.forException(activated.getException());
    }
}
