// Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database isn't served, and no
// Firebase project can be reached): the whole database is in-memory data, one JSON tree per process;
// references read and write it; value listeners are called at once, and after every change on the
// main thread once the write has returned, as the service does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final JsonObject root = new JsonObject();
    final List<Watch> watches = new ArrayList<>();
    private long lastPushTime;
    private int pushCount;

    /** A listener and the path it listens to. */
    static final class Watch {
        final String path;
        final ValueEventListener listener;

        Watch(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    /** The value stored at path, or null. */
    synchronized JsonElement read(String path) {
        JsonElement node = root;
        for (String key : DatabaseReference.keys(path)) {
            if (!node.isJsonObject()) return null;
            node = node.getAsJsonObject().get(key);
            if (node == null) return null;
        }
        return node;
    }

    /** Stores value at path (null removes it); then the main thread tells the listeners above and below it. */
    void write(String path, JsonElement value) {
        synchronized (this) {
            String[] keys = DatabaseReference.keys(path);
            if (keys.length == 0) {
                for (String key : new ArrayList<>(root.keySet())) root.remove(key);
                if (value != null && value.isJsonObject()) {
                    for (String key : value.getAsJsonObject().keySet()) root.add(key, value.getAsJsonObject().get(key));
                }
            } else {
                JsonObject node = root;
                for (int i = 0; i < keys.length - 1; i++) {
                    JsonElement child = node.get(keys[i]);
                    if (child == null || !child.isJsonObject()) {
                        if (value == null) return;
                        child = new JsonObject();
                        node.add(keys[i], child);
                    }
                    node = child.getAsJsonObject();
                }
                if (value == null) node.remove(keys[keys.length - 1]);
                else node.add(keys[keys.length - 1], value);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> tell(path));
    }

    /** Calls the listeners at, above and below path with what they listen to now. */
    private void tell(String path) {
        for (Watch watch : new ArrayList<>(watches)) {
            if (watches.contains(watch) && (watch.path.equals(path) || path.startsWith(watch.path + "/")
                    || watch.path.startsWith(path + "/") || watch.path.isEmpty() || path.isEmpty())) {
                watch.listener.onDataChange(new DataSnapshot(this, watch.path, read(watch.path)));
            }
        }
    }

    /** A new child key that sorts after every key made before it. */
    synchronized String pushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            pushCount++;
        } else {
            lastPushTime = now;
            pushCount = 0;
        }
        return String.format(java.util.Locale.ROOT, "-%013d%05d", now, pushCount);
    }
}
