package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A course's content list, loaded again by pull-to-refresh (CallbackRouter case 16). */
public class ContentListFragment extends CourseContentFragment {

    public void reloadContent() {
        load();
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new app.dispatch.CallbackRouter(this, 16)::onRefresh;
    }
}
