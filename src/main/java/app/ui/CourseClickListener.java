package app.ui;

import android.view.View;

/** The request-form button of a bought course's page: opens the course's request form (ClickDispatcher case 0). */
public final class CourseClickListener implements View.OnClickListener {
    public final PurchasedCourseFragment fragment;
    public final int kind;

    public CourseClickListener(PurchasedCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new ClickDispatcher(fragment, kind).onClick(view);
    }
}
