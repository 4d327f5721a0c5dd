package app.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.TeacherCourseFragment;

/** Pull-to-refresh of a teacher's Google-Drive page: the courses are asked for again. */
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final TeacherCourseFragment fragment;
    public final int kind;

    public SwipeRefreshHandler(TeacherCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        fragment.viewModel.getAllGDCourses(true);
    }
}
