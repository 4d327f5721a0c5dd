// Stand-in for Gson's JsonObject (generated name r_2): a JSON object, held by a real Gson JsonObject.
package ah;

import com.google.gson.JsonObject;

public class r_2 extends m_2 {
    public r_2() {
        this(new JsonObject());
    }

    public r_2(JsonObject object) {
        super(object);
    }

    public void addProperty(String name, String value) {
        ((JsonObject) element).addProperty(name, value);
    }

    public void addProperty(String name, Number value) {
        ((JsonObject) element).addProperty(name, value);
    }
}
