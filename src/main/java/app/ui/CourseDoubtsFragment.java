package app.ui;

import android.view.View;

/** The photo picker of a course's doubts; its camera button checks the course purchase first. */
public class CourseDoubtsFragment extends ImagePickerFragment {

    @Override
    protected View.OnClickListener cameraClick() {
        return new ClickDispatcher(this, 19);
    }
}
