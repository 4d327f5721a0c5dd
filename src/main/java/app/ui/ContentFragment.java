package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A course's contents, loaded again by pull-to-refresh (TaggedCallbackDispatcher case 9). */
public class ContentFragment extends CourseContentFragment {

    public void loadContent() {
        load();
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new com.amplifyframework.devmenu.TaggedCallbackDispatcher(this, 9)::onRefresh;
    }
}
