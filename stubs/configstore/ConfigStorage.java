// Stand-in for Firebase Remote Config's ConfigStorageClient (renamed package): one set of config
// values kept as JSON in a file of the app's files directory (nothing is kept without a context).
package configstore;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ConfigStorage {
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /** The stored values, or null when there are none. */
    public synchronized sg.d_2 read() {
        if (context == null) return null;
        try (FileInputStream in = context.openFileInput(fileName)) {
            byte[] bytes = new byte[in.available()];
            int read = in.read(bytes);
            JSONObject json = new JSONObject(new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8));
            JSONObject configs = json.getJSONObject("configs");
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = configs.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, configs.getString(key));
            }
            return new sg.d_2(values, json.getLong("fetch_time"), json.getJSONArray("experiments"));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    public synchronized void write(sg.d_2 values) throws IOException {
        if (context == null) return;
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            JSONObject json = new JSONObject();
            json.put("configs", new JSONObject(values.values));
            json.put("fetch_time", values.fetchTimeMs);
            json.put("experiments", values.experiments);
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
