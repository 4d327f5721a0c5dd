package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A course's content listing, loaded again by pull-to-refresh (TaggedCallbackDispatcher case 15). */
public class ListingFragment extends CourseContentFragment {

    public void loadListing() {
        load();
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new com.amplifyframework.devmenu.TaggedCallbackDispatcher(this, 15)::onRefresh;
    }
}
