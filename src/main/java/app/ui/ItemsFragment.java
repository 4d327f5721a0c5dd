package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A course's content items, loaded again by pull-to-refresh (TaggedCallbackDispatcher case 21). */
public class ItemsFragment extends CourseContentFragment {

    public void loadItems() {
        load();
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new com.amplifyframework.devmenu.TaggedCallbackDispatcher(this, 21)::onRefresh;
    }
}
