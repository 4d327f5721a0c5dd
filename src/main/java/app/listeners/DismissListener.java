/*
 * Dialog dismiss handler that passes the host screen's preferences and fixed key names to
 * androidx.activity.e.m. Type 0 treats the context as a CourseActivity and type 1 as a
 * StudyMaterialActivity. Any other type treats it as a FolderCourseDetailFragment. The stored
 * context must match its type, or the cast throws ClassCastException.
 */
package app.listeners;

import android.content.DialogInterface;

import app.ui.BaseFragment;
import app.ui.FolderCourseDetailFragment;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.StudyMaterialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object context;

    public DismissListener(Object obj, int type) {
        this.type = type;
        this.context = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                BaseActivity courseActivity = (CourseActivity) this.context;
                androidx.activity.e.m(courseActivity.preferences, "PRICE_WITHOUT_GST");
                break;
            case 1:
                BaseActivity studyMaterialActivity = (StudyMaterialActivity) this.context;
                androidx.activity.e.m(studyMaterialActivity.preferences, "PRICE_WITHOUT_GST");
                break;
            default:
                // Only this branch also passes the selected discount key, and it does so before
                // the price key.
                BaseFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.context;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                androidx.activity.e.m(folderCourseDetailFragment.preferences, "SELECTED_DISCOUNT_MODEL");
                androidx.activity.e.m(folderCourseDetailFragment.preferences, "PRICE_WITHOUT_GST");
                break;
        }
    }
}
