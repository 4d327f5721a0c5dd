package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.defence.zone.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler in a test dialog. It requests the test attempt through the view model only when
 * the test's show-result flag is "1", and otherwise shows an error toast. The dialog is closed in
 * both cases. isResume is passed unchanged to the attempt request.
 */
public final class ShowResultClickListener implements View.OnClickListener {
    public final TestTitleModel test;
    public final FolderCoursesContentsActivity activity;
    public final boolean isResume;
    public final Dialog dialog;

    public ShowResultClickListener(TestTitleModel testTitleModel, FolderCoursesContentsActivity folderCoursesContentsActivity, boolean isResume, Dialog dialog) {
        this.test = testTitleModel;
        this.activity = folderCoursesContentsActivity;
        this.isResume = isResume;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TestTitleModel test = this.test;
        FolderCoursesContentsActivity activity = this.activity;
        boolean isResume = this.isResume;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // test must not be null, because checkNotNull throws before anything is requested or
        // dismissed.
        Intrinsics.checkNotNull(test);
        // Calling equals on the "1" literal means a null flag takes the error branch instead of
        // throwing.
        if ("1".equals(test.getShowResult())) {
            VideoQuizViewModel videoQuizViewModel = activity.videoQuizViewModel;
            // If the view model was never set, an uninitialized-property exception is thrown and
            // the dialog stays open.
            if (videoQuizViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                throw null;
            }
            videoQuizViewModel.getTestAttempt(activity, test, isResume);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        }
        // Dismissal comes after either the request or the toast, so it runs on both normal paths.
        dialog.dismiss();
    }
}
