/*
 * Handles four clicks on the live-stream screen, chosen by kind: toggling the chat panel, posting
 * a comment from the inline chat box, toggling a dropdown list, and posting from a comment dialog.
 * Every branch reads and changes views through the shared activity's bindings. Both posting paths
 * trim the text, reject empty input with a toast, and clear the field before calling postComment.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExoLiveActivity;
import com.defence.zone.R;

import app.util.AppUtils;

public final class ExoLiveClickListener4 implements View.OnClickListener {
    public final int kind;
    public final ExoLiveActivity activity;

    public ExoLiveClickListener4(ExoLiveActivity exoLiveActivity, int kind) {
        this.kind = kind;
        this.activity = exoLiveActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ExoLiveActivity liveActivity = this.activity;
                // Visibility 0 is View.VISIBLE. A visible chat is hidden and its button relabelled
                // show; otherwise the chat is shown and the button reads hide.
                if (liveActivity.binding.chatLayout.chatContent.getVisibility() == 0) {
                    liveActivity.binding.chatLayout.showHideButton.setText(AppUtils.getString(R.string.show));
                    liveActivity.binding.chatLayout.chatContent.setVisibility(View.GONE);
                } else {
                    liveActivity.binding.chatLayout.showHideButton.setText(AppUtils.getString(R.string.hide));
                    liveActivity.binding.chatLayout.chatContent.setVisibility(View.VISIBLE);
                }
                // Underline the show/hide text.
                TextView textView = liveActivity.binding.chatLayout.showHideButton;
                textView.setPaintFlags(textView.getPaintFlags() | 8);
                return;
            case 1:
                ExoLiveActivity liveActivity2 = this.activity;

                String line = liveActivity2.binding.chatLayout.commentInput.getText().toString().trim();
                // Trimming first means text made only of spaces counts as empty. In that case the
                // input is left as typed and nothing is posted.
                if (AppUtils.isNullOrEmpty(line)) {
                    Toast.makeText(liveActivity2, liveActivity2.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The field is cleared before postComment runs, so it is already empty whatever
                // postComment then does.
                liveActivity2.binding.chatLayout.commentInput.setText("");
                liveActivity2.postComment(line);
                return;
            case 2:
                ExoLiveActivity liveActivity3 = this.activity;
                // The arrow rotation follows the list: 180 degrees when opened and 360 when
                // closed, which looks the same as 0.
                if (((RecyclerView) liveActivity3.binding.dropdown.list).getVisibility() == 0) {
                    ((ImageView) liveActivity3.binding.dropdown.arrow).setRotation(360.0F);
                    ((RecyclerView) liveActivity3.binding.dropdown.list).setVisibility(View.GONE);
                    return;
                }
                ((ImageView) liveActivity3.binding.dropdown.arrow).setRotation(180.0F);
                ((RecyclerView) liveActivity3.binding.dropdown.list).setVisibility(View.VISIBLE);
                return;
            // Any kind other than 0 to 2 posts from the comment dialog.
            default:
                ExoLiveActivity liveActivity4 = this.activity;

                String line2 = ((EditText) liveActivity4.commentDialogBinding.commentInput).getText().toString().trim();
                if (AppUtils.isNullOrEmpty(line2)) {
                    Toast.makeText(liveActivity4, liveActivity4.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((EditText) liveActivity4.commentDialogBinding.commentInput).setText("");
                // The dialog is dismissed and the comments section made visible only when the
                // trimmed text is non-empty.
                liveActivity4.commentDialog.dismiss();
                liveActivity4.postComment(line2);
                liveActivity4.binding.chatLayout.commentsSection.setVisibility(View.VISIBLE);
                return;
        }
    }
}
