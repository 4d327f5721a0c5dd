package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.defence.zone.R;

/** Binding of a folder row of a course's content (folder_course_content_folder). */
public final class AllRecordItemBinding {
    public final LinearLayout root;
    public final LinearLayout rootView;
    public final LinearLayout actionView;
    public final ImageView thumbnailView;
    public final ImageView lockIcon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView freeContentView;

    private AllRecordItemBinding(LinearLayout root, LinearLayout actionView, ImageView thumbnailView, ImageView lockIcon, TextView titleView, TextView subtitleView, TextView freeContentView) {
        this.root = root;
        this.rootView = root;
        this.actionView = actionView;
        this.thumbnailView = thumbnailView;
        this.lockIcon = lockIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.freeContentView = freeContentView;
    }

    public static AllRecordItemBinding bind(View view) {
        return new AllRecordItemBinding((LinearLayout) view, BindingViews.require(view, R.id.main_layout),
                BindingViews.require(view, R.id.thumbnail), BindingViews.require(view, R.id.lock),
                BindingViews.require(view, com.razorpay.R.id.title), BindingViews.require(view, R.id.subtitle),
                BindingViews.require(view, R.id.free_content));
    }
}
