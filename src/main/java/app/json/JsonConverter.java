package app.json;

import com.google.gson.Gson;

/** Writes a model as JSON (Gson), e.g. to keep it in the app's preferences. */
public class JsonConverter {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
