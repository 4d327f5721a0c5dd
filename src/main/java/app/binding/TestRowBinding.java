package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.defence.zone.R;

/** The views of a test row (test_list_content). */
public final class TestRowBinding {
    public final LinearLayout rowLayout;
    public final TextView title;
    public final ImageView arrow;
    public final TextView attemptButton;
    public final TextView actionText;

    public TestRowBinding(LinearLayout rowLayout, TextView title, ImageView arrow, TextView attemptButton, TextView actionText) {
        this.rowLayout = rowLayout;
        this.title = title;
        this.arrow = arrow;
        this.attemptButton = attemptButton;
        this.actionText = actionText;
    }

    /** Throws when the row lacks one of the views. */
    public static TestRowBinding bind(View view) {
        return new TestRowBinding((LinearLayout) view, ViewCompat.requireViewById(view, R.id.title),
                ViewCompat.requireViewById(view, R.id.arrow), ViewCompat.requireViewById(view, R.id.attempt_button),
                ViewCompat.requireViewById(view, R.id.attempt_status));
    }
}
