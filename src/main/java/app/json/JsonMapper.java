package app.json;

import com.google.gson.Gson;

/** Writes a map or model as JSON (Gson). */
public class JsonMapper {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
