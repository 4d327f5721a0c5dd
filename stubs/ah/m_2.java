// Stand-in for Gson's JsonElement (generated name m_2): any JSON value, held by a real Gson
// JsonElement; toString() gives its JSON text.
package ah;

import com.google.gson.JsonElement;

public class m_2 {
    final JsonElement element;

    public m_2(JsonElement element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
