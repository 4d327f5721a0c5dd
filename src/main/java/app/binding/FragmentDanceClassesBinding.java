package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The views of the special (dance) classes list (fragment_dance_classes). */
public final class FragmentDanceClassesBinding {
    public final LinearLayout liveClassLayout;
    public final TextView mainTitle;
    public final RelativeLayout noLiveClassLayout;
    public final LinearLayout noNetworkLayout;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentDanceClassesBinding(LinearLayout root, LinearLayout rootLayout, LinearLayout liveClassLayout, TextView mainTitle,
            RelativeLayout noLiveClassLayout, ImageView noLiveCourseImage, LinearLayout noNetworkLayout, RecyclerView recycler,
            SwipeRefreshLayout swipeRefresh) {
        this.liveClassLayout = liveClassLayout;
        this.mainTitle = mainTitle;
        this.noLiveClassLayout = noLiveClassLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }
}
