/*
 * Handles clicks for LivePlayer1Activity by action code: 0 asks the leaderboard view model for the
 * list of the activity's contentId, passing the activity along, and any other code closes the
 * leaderboard by hiding its container and showing the main content again.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.appx.core.activity.LivePlayer1Activity;

public final class LivePlayerClickListener2 implements View.OnClickListener {
    public final int action;
    public final LivePlayer1Activity activity;

    public LivePlayerClickListener2(LivePlayer1Activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LivePlayer1Activity livePlayerActivity = this.activity;
                livePlayerActivity.leaderboardViewModel.getLeaderBoardList(livePlayerActivity.contentId, livePlayerActivity);
                return;
            default:
                LivePlayer1Activity playerActivity = this.activity;
                ((RelativeLayout)playerActivity.binding.leaderboardSection.container).setVisibility(View.GONE);
                playerActivity.binding.mainSection.content.setVisibility(View.VISIBLE);
        }
    }
}
