package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.defence.zone.R;

/** Binding of a test row of a course's content (test_list_content). */
public final class TestListContentBinding {
    public final View root;
    public final ImageView thumbnailView;
    public final ImageView lockIcon;
    public final TextView titleText;
    public final LinearLayout attemptLayout;
    public final TextView statusText;
    public final TextView attemptButton;

    private TestListContentBinding(View root, ImageView thumbnailView, ImageView lockIcon, TextView titleText, LinearLayout attemptLayout, TextView statusText, TextView attemptButton) {
        this.root = root;
        this.thumbnailView = thumbnailView;
        this.lockIcon = lockIcon;
        this.titleText = titleText;
        this.attemptLayout = attemptLayout;
        this.statusText = statusText;
        this.attemptButton = attemptButton;
    }

    public static TestListContentBinding bind(View view) {
        return new TestListContentBinding(view, BindingViews.require(view, R.id.thumbnail), BindingViews.require(view, R.id.lock),
                BindingViews.require(view, com.razorpay.R.id.title), BindingViews.require(view, R.id.attempt_layout),
                BindingViews.require(view, R.id.attempt_status), BindingViews.require(view, R.id.attempt_button));
    }
}
