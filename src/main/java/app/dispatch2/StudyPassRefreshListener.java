package app.dispatch2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AllCourseFragment;

/** Pull-to-refresh of the subscription course list: the courses are asked for again. */
public final class StudyPassRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AllCourseFragment fragment;
    public final int kind;

    public StudyPassRefreshListener(AllCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        fragment.viewModel.fetchSubscriptionCourses(fragment, false);
    }
}
