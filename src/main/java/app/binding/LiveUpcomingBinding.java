package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The views of a course's live and upcoming classes (fragment_live_upcoming_course). */
public final class LiveUpcomingBinding {
    public final TextView liveHeading;
    public final RecyclerView liveRecycler;
    public final LinearLayout noItemLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView upcomingHeading;
    public final RecyclerView upcomingRecycler;

    public LiveUpcomingBinding(SwipeRefreshLayout root, TextView liveHeading, RecyclerView liveRecycler, ImageView noCourseImage,
            TextView noItem, LinearLayout noItemLayout, SwipeRefreshLayout refreshLayout, TextView upcomingHeading,
            RecyclerView upcomingRecycler) {
        this.liveHeading = liveHeading;
        this.liveRecycler = liveRecycler;
        this.noItemLayout = noItemLayout;
        this.refreshLayout = refreshLayout;
        this.upcomingHeading = upcomingHeading;
        this.upcomingRecycler = upcomingRecycler;
    }
}
