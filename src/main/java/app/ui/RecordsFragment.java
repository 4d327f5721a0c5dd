package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A course's recorded classes and materials, loaded again by pull-to-refresh (TaggedCallbackDispatcher case 12). */
public class RecordsFragment extends CourseContentFragment {

    public void loadRecords() {
        load();
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new com.amplifyframework.devmenu.TaggedCallbackDispatcher(this, 12)::onRefresh;
    }
}
