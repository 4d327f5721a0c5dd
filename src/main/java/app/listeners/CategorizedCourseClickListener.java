/*
 * Handles clicks for a CategorizedCourseActivity, choosing the action from the kind fixed at
 * construction: kind 0 acts as a back press, and any other value makes the activity's hidden
 * layout visible.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.CategorizedCourseActivity;

public final class CategorizedCourseClickListener implements View.OnClickListener {
    public final int kind;
    public final CategorizedCourseActivity activity;

    @Override
    public final void onClick(View view) {
        CategorizedCourseActivity categorizedCourseActivity;
        switch (this.kind) {
            case 0: {
                categorizedCourseActivity = this.activity;
                int n = CategorizedCourseActivity.initMarker;
                categorizedCourseActivity.onBackPressed();
                break;
            }
            // Any kind other than 0 lands here, so a kind of 1 or 7 shows the hidden layout; this
            // listener never hides it again.
            default: {
                categorizedCourseActivity = this.activity;
                categorizedCourseActivity.binding.hiddenLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    public CategorizedCourseClickListener(CategorizedCourseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
