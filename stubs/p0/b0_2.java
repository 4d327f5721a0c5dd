// Stand-in for AndroidX's ViewCompat (generated name b0_2): q offers content to a view and gives back
// what it did not take (null when it took all). A text field takes the clip's text at its cursor.
package p0;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class b0_2 {
    private b0_2() {
    }

    public static c_2 q(View view, c_2 payload) {
        if (!(view instanceof EditText)) {
            return payload;
        }
        EditText field = (EditText) view;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < payload.clip.getItemCount(); i++) {
            CharSequence item = payload.clip.getItemAt(i).coerceToText(view.getContext());
            if (item != null) {
                text.append(item);
            }
        }
        if (text.length() == 0) {
            return payload;
        }
        Editable editable = field.getText();
        int at = Math.max(0, field.getSelectionStart());
        editable.insert(at, text);
        return null;
    }
}
