/*
 * Handles two clicks on the live player screen, chosen by kind. Kind 0 seeks the YouTube player
 * back from its current position, but only if a player exists. Any other kind requests the
 * leaderboard for the activity's course, with the activity passed along.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.LivePlayer2Activity;

/** Click listener dispatcher for LivePlayer2Activity views. */
public final class LivePlayerClickListener implements View.OnClickListener {

    public final int kind;
    public final LivePlayer2Activity activity;

    public LivePlayerClickListener(LivePlayer2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                LivePlayer2Activity activity = this.activity;
                com.google.android.youtube.player.a_2 player = activity.youtubePlayer;
                // If youtubePlayer is null the click does nothing. Otherwise the new position is
                // the value from a() minus 5000; for example, 12000 becomes 7000.
                if (player != null) {
                    // rewind by five seconds
                    int current = ((com.google.android.youtube.player.internal.k_2) player).a();
                    ((com.google.android.youtube.player.internal.k_2) activity.youtubePlayer).d(current - 5000);
                }
                return;
            }
            default: {
                LivePlayer2Activity activity = this.activity;
                activity.leaderboardViewModel.getLeaderBoardList(activity.courseId, activity);
                return;
            }
        }
    }
}
