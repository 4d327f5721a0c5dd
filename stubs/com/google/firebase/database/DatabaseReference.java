// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory database of
// the FirebaseDatabase stand-in. Values are stored as JSON; ServerValue.TIMESTAMP becomes the time now.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DatabaseReference {
    private static final Gson GSON = new Gson();

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String key : keys(path)) {
            if (out.length() > 0) out.append('/');
            out.append(key);
        }
        return out.toString();
    }

    static String[] keys(String path) {
        String trimmed = path == null ? "" : path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    /** The last key of the path (null for the root). */
    public String getKey() {
        String[] keys = keys(path);
        return keys.length == 0 ? null : keys[keys.length - 1];
    }

    public DatabaseReference child(String childPath) {
        return new DatabaseReference(database, normalize(path + "/" + childPath));
    }

    /** A new child under a unique key that sorts after the ones pushed before. */
    public DatabaseReference push() {
        return child(database.pushKey());
    }

    public void setValue(Object value) {
        database.write(path, value == null ? null : resolveServerValues(GSON.toJsonTree(value)));
    }

    public void removeValue() {
        database.write(path, null);
    }

    /** Calls the listener with the value now and after every change at, above or below this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.watches.add(new FirebaseDatabase.Watch(path, listener));
        listener.onDataChange(new DataSnapshot(database, path, database.read(path)));
        return listener;
    }

    /** Calls the listener once with the value now. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(database, path, database.read(path)));
    }

    public void removeEventListener(ValueEventListener listener) {
        database.watches.removeIf(watch -> watch.listener == listener && watch.path.equals(path));
    }

    private static JsonElement resolveServerValues(JsonElement value) {
        if (value.isJsonArray()) {
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            for (JsonElement item : value.getAsJsonArray()) out.add(resolveServerValues(item));
            return out;
        }
        if (!value.isJsonObject()) return value;
        JsonObject object = value.getAsJsonObject();
        if (object.size() == 1 && object.has(".sv") && "timestamp".equals(object.get(".sv").getAsString())) {
            return GSON.toJsonTree(System.currentTimeMillis());
        }
        JsonObject out = new JsonObject();
        for (String key : object.keySet()) out.add(key, resolveServerValues(object.get(key)));
        return out;
    }
}
