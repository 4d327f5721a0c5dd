/*
 * Sends a tapped entry to the folder adapter's listener. Mode 0 opens it as a course, and any
 * other mode opens it as a folder. The same CourseModel type is used for both.
 */
package app.adapter;

import android.view.View;

import com.appx.core.model.CourseModel;

public final class CourseFolderClickListener implements View.OnClickListener {

    public final int mode;
    public final FolderAdapter presenter;
    public final CourseModel model;

    public CourseFolderClickListener(FolderAdapter presenter, CourseModel model, int mode) {
        this.mode=mode;
        this.presenter=presenter;
        this.model=model;
    }

    @Override
    public void onClick(View view) {
        switch(this.mode) {
            case 0:
                FolderAdapter presenter = this.presenter;
                CourseModel course = this.model;
                // The listener is read from the adapter at tap time, so a listener replaced after
                // binding is still the one used.
                presenter.listener.openCourse(course);
                return;
            default:
                FolderAdapter presenter2 = this.presenter;
                CourseModel folder = this.model;
                presenter2.listener.openFolder(folder);
                return;
        }
    }
}
