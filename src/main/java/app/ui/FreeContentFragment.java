package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A course's free contents (the "Demo" tab), loaded again by pull-to-refresh (MultiCallback case 7). */
public class FreeContentFragment extends CourseContentFragment {

    @Override
    public void load() {
        viewModel.getFreeContent(courseId, this, contentType);
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new callbacks.MultiCallback(this, 7)::onRefresh;
    }
}
