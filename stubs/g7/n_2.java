// Stand-in for datatransport's LogResponse reader (generated name n_2): a reads the JSON reply
// {"nextRequestWaitMillis": n} into a g7.h_2 (0 when absent).
package g7;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;

public final class n_2 {
    private n_2() {
    }

    public static Object a(Reader reader) {
        JsonElement root = JsonParser.parseReader(reader);
        long wait = 0;
        if (root.isJsonObject()) {
            JsonObject object = root.getAsJsonObject();
            if (object.has("nextRequestWaitMillis")) {
                wait = object.get("nextRequestWaitMillis").getAsLong();
            }
        }
        return new h_2(wait);
    }
}
