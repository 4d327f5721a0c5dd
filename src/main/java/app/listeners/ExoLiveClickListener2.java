/*
 * Handles three click actions in ExoLiveActivity by kind: 0 requests the leaderboard for the
 * current live id, 1 submits the typed comment, and any other value forwards the click to the
 * control bar's toggle button.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.appx.core.activity.ExoLiveActivity;
import com.defence.zone.R;

import app.util.AppUtils;

public final class ExoLiveClickListener2 implements View.OnClickListener {
    public final int kind;
    public final ExoLiveActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ExoLiveActivity exoLiveActivity = this.activity;
                exoLiveActivity.leaderboardViewModel.getLeaderBoardList(exoLiveActivity.liveId, exoLiveActivity);
                break;
            }
            case 1: {
                ExoLiveActivity exoLiveActivity = this.activity;
                // The text is trimmed first, so input of only spaces counts as empty and shows the
                // prompt toast without sending anything.
                String s = ((EditText)exoLiveActivity.binding.commentLayout.commentInput).getText().toString().trim();
                if(AppUtils.isEmpty(s)) {
                    Toast.makeText(exoLiveActivity, exoLiveActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((EditText)exoLiveActivity.binding.commentLayout.commentInput).setText("");
                exoLiveActivity.sendComment(s);
                break;
            }
            default: {
                ((ImageView)this.activity.binding.controlBar.toggleButton).callOnClick();
                break;
            }
        }
    }

    public ExoLiveClickListener2(ExoLiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
