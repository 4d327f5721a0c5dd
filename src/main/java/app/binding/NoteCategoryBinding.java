package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.defence.zone.R;

/** A category row of the notes (element_note_categorized). */
public final class NoteCategoryBinding {
    public final LinearLayout categoryLayout;
    public final TextView categoryText;

    private NoteCategoryBinding(View root) {
        categoryLayout = (LinearLayout) root;
        categoryText = ViewCompat.requireViewById(root, R.id.category_name);
    }

    public static NoteCategoryBinding bind(View root) {
        return new NoteCategoryBinding(root);
    }

    public LinearLayout getRoot() {
        return categoryLayout;
    }
}
