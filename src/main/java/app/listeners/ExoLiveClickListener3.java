/*
 * Handles three clicks on the live player screen, chosen by mode. Mode 0 opens the comment dialog,
 * mode 1 passes the click to handleActionClick, and any other mode opens SliderCourseActivity for
 * the current course.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.SliderCourseActivity;

import java.util.Objects;

public final class ExoLiveClickListener3 implements View.OnClickListener {
    public final ExoLiveActivity activity;
    public final int mode;

    public ExoLiveClickListener3(ExoLiveActivity exoLiveActivity, int mode) {
        this.mode = mode;
        this.activity = exoLiveActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ExoLiveActivity exoLiveActivity = this.activity;
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width.
                // Gravity 80 is Gravity.BOTTOM, which pins the dialog to the lower edge.
                exoLiveActivity.commentDialog.getWindow().setLayout(-1, -2);
                exoLiveActivity.commentDialog.getWindow().setGravity(80);
                // The comment button is disabled while the dialog is up. The send button gets a
                // fresh listener on every open, so repeated opens do not stack listeners.
                exoLiveActivity.binding.controls.commentButton.setEnabled(false);
                ((ImageButton) exoLiveActivity.commentDialogBinding.sendButton).setOnClickListener(new ExoLiveClickListener4(exoLiveActivity, 3));
                exoLiveActivity.binding.controls.commentLayout.setVisibility(View.GONE);
                exoLiveActivity.commentDialog.show();
                ((EditText) exoLiveActivity.commentDialogBinding.commentInput).postDelayed(new androidx.emoji2.text.l_2(exoLiveActivity, 7), 200);
                return;
            case 1:
                this.activity.handleActionClick();
                return;
            default:
                ExoLiveActivity exoLiveActivity2 = this.activity;
                Objects.requireNonNull(exoLiveActivity2);
                Intent intent = new Intent(exoLiveActivity2, SliderCourseActivity.class);
                // The course id and the isSpecial flag are read at click time and passed as extras
                // to the slider screen.
                intent.putExtra("id", exoLiveActivity2.courseModel.getCourseID());
                intent.putExtra("isSpecial", true);
                exoLiveActivity2.startActivity(intent);
                return;
        }
    }
}
