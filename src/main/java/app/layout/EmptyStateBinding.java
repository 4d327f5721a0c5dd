package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.defence.zone.R;

/**
 * Holder of one of two small layouts: an image row (thumbnail and title) of the course content,
 * or the live-class report dialog (two issues to pick and a submit button). The views of the
 * other layout are null.
 */
public final class EmptyStateBinding {
    private final LinearLayout root;
    public final ImageView thumbnailView;
    public final TextView titleView;
    public final TextView firstOption;
    public final TextView secondOption;
    public final Button submitButton;

    public EmptyStateBinding(LinearLayout root, ImageView thumbnailView, RelativeLayout thumbnailLayout, TextView titleView, int viewType) {
        this.root = root;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.firstOption = null;
        this.secondOption = null;
        this.submitButton = null;
    }

    public EmptyStateBinding(LinearLayout root, TextView firstOption, TextView secondOption, Button submitButton) {
        this.root = root;
        this.thumbnailView = null;
        this.titleView = null;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.submitButton = submitButton;
    }

    /** The report dialog, not attached to a parent. */
    public static EmptyStateBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.live_report_dialog, null, false);
        return new EmptyStateBinding((LinearLayout) view, ViewCompat.requireViewById(view, R.id.first_option),
                ViewCompat.requireViewById(view, R.id.second_option), ViewCompat.requireViewById(view, R.id.submit_button));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
