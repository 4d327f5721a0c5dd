// Stand-in for Gson's Gson (generated name j_2): hands on to a real com.google.gson.Gson.
package ah;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class j_2 {
    private final Gson gson = new Gson();

    /** toJson */
    public String i(Object value) {
        return gson.toJson(value);
    }

    /** fromJson into a class */
    public <T> T c(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** fromJson into a generic type (see gh.a_2) */
    public <T> T d(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
