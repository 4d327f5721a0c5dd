package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;

/**
 * Binding of one of two layouts: the course home page (exam categories and featured courses,
 * course_home_fragment_layout; the constructor) or an upcoming class row (upcomingmycourserow;
 * bind). The fields of the other layout stay null.
 */
public final class CourseHomeBinding {
    private final View root;

    // course home page
    public final RecyclerView examCategoryRecycler;
    public final TextView examCategoryText;
    public final RecyclerView featuredVideosRecycler;
    public final TextView featuredVideosText;
    public final LinearLayout noNetworkLayout;
    public final TextView tapToRetry;

    // upcoming class row
    public final View row;
    public final View thumbnail;
    public final View title;
    public final TextView date;
    public final View watch;
    public final View viewPdf;

    public CourseHomeBinding(RelativeLayout root, RecyclerView examCategoryRecycler, TextView examCategoryText, RecyclerView featuredVideosRecycler, TextView featuredVideosText, LinearLayout noNetworkLayout, TextView tapToRetry) {
        this.root = root;
        this.examCategoryRecycler = examCategoryRecycler;
        this.examCategoryText = examCategoryText;
        this.featuredVideosRecycler = featuredVideosRecycler;
        this.featuredVideosText = featuredVideosText;
        this.noNetworkLayout = noNetworkLayout;
        this.tapToRetry = tapToRetry;
        this.row = null;
        this.thumbnail = null;
        this.title = null;
        this.date = null;
        this.watch = null;
        this.viewPdf = null;
    }

    private CourseHomeBinding(View root, View row, View thumbnail, View title, TextView date, View watch, View viewPdf) {
        this.root = root;
        this.examCategoryRecycler = null;
        this.examCategoryText = null;
        this.featuredVideosRecycler = null;
        this.featuredVideosText = null;
        this.noNetworkLayout = null;
        this.tapToRetry = null;
        this.row = row;
        this.thumbnail = thumbnail;
        this.title = title;
        this.date = date;
        this.watch = watch;
        this.viewPdf = viewPdf;
    }

    public static CourseHomeBinding bind(View view) {
        // the row (main_layout) is the inflated root itself
        return new CourseHomeBinding(view, view, BindingViews.require(view, R.id.thumbnail),
                BindingViews.require(view, com.razorpay.R.id.title), BindingViews.require(view, R.id.date),
                BindingViews.require(view, R.id.watch), BindingViews.require(view, R.id.view_pdf));
    }

    public View getRootView() {
        return root;
    }
}
