package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.defence.zone.R;

import app.binding.ImageItemBinding;

/**
 * Holder of one of three small layouts: the empty-state block of a list screen (its root and its
 * message text, from bind), an image row (thumbnail and title) of the course content, or the
 * live-class report dialog (two issues to pick and a submit button). The views of the other
 * layouts are null.
 */
public final class EmptyStateBinding extends ImageItemBinding {
    public final TextView emptyText;
    public final TextView firstOption;
    public final TextView secondOption;
    public final Button submitButton;

    private EmptyStateBinding(View root, TextView emptyText, ImageView thumbnailView, TextView titleView,
                              TextView firstOption, TextView secondOption, Button submitButton) {
        super(root, thumbnailView, titleView);
        this.emptyText = emptyText;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.submitButton = submitButton;
    }

    public EmptyStateBinding(LinearLayout root, ImageView thumbnailView, RelativeLayout thumbnailLayout, TextView titleView, int viewType) {
        this(root, null, thumbnailView, titleView, null, null, null);
    }

    public EmptyStateBinding(LinearLayout root, TextView firstOption, TextView secondOption, Button submitButton) {
        this(root, null, null, null, firstOption, secondOption, submitButton);
    }

    /** The empty-state block: the view and the first text inside it. */
    public static EmptyStateBinding bind(View view) {
        TextView text = findText(view);
        if (text == null) {
            throw new NullPointerException("Missing the message text of " + view.getResources().getResourceName(view.getId()));
        }
        return new EmptyStateBinding(view, text, null, null, null, null, null);
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = findText(group.getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    /** The report dialog, not attached to a parent. */
    public static EmptyStateBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.live_report_dialog, null, false);
        return new EmptyStateBinding((LinearLayout) view, ViewCompat.requireViewById(view, R.id.first_option),
                ViewCompat.requireViewById(view, R.id.second_option), ViewCompat.requireViewById(view, R.id.submit_button));
    }

    public View getRootLayout() {
        return getRoot();
    }

    /** The empty-state message. */
    public TextView getMessageText() {
        return emptyText;
    }
}
