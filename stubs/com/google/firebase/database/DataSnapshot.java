// Stand-in for Firebase Realtime Database's DataSnapshot: the value at a path of the in-memory
// database, read into the app's classes with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final FirebaseDatabase database;
    private final String path;
    private final JsonElement value;

    DataSnapshot(FirebaseDatabase database, String path, JsonElement value) {
        this.database = database;
        this.path = path;
        this.value = value;
    }

    public String getKey() {
        String[] keys = DatabaseReference.keys(path);
        return keys.length == 0 ? null : keys[keys.length - 1];
    }

    public boolean exists() {
        return value != null && !value.isJsonNull();
    }

    public DataSnapshot child(String childPath) {
        String childFull = DatabaseReference.normalize(path + "/" + childPath);
        JsonElement node = value;
        for (String key : DatabaseReference.keys(childPath)) {
            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
        }
        return new DataSnapshot(database, childFull, node);
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            List<String> keys = new ArrayList<>(value.getAsJsonObject().keySet());
            java.util.Collections.sort(keys);
            for (String key : keys) children.add(child(key));
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        return exists() ? GSON.fromJson(value, type) : null;
    }
}
