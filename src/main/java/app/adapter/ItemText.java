package app.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/** The text of a field of a server item as the server names it (e.g. "subjectname"), or "". */
public final class ItemText {
    private ItemText() {
    }

    public static String of(Object item, String... fields) {
        JsonElement tree = item == null ? null : new Gson().toJsonTree(item);
        if (tree == null || !tree.isJsonObject()) {
            return "";
        }
        for (String field : fields) {
            JsonElement value = tree.getAsJsonObject().get(field);
            if (value != null && value.isJsonPrimitive()) {
                return value.getAsString();
            }
        }
        return "";
    }
}
