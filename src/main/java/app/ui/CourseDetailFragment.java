package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A course's contents on its detail screen, loaded again by pull-to-refresh (MultiCallback case 6). */
public class CourseDetailFragment extends CourseContentFragment {
    public static final int CLASS_INIT = 0;

    public void loadData() {
        load();
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new callbacks.MultiCallback(this, 6)::onRefresh;
    }
}
