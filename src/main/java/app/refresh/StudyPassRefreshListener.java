package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.CourseListFragment;

/** Pull-to-refresh of a category's list under a study pass: the pass's courses are asked for again. */
public final class StudyPassRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CourseListFragment fragment;
    public final int kind;

    public StudyPassRefreshListener(CourseListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        fragment.viewModel.fetchStackedCourses(fragment, fragment.selectedStudyPass.getApiUrl(), fragment.selectedStudyPass.getId());
    }
}
