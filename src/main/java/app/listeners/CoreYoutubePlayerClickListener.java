/*
 * Handles clicks on two controls of the YouTube player screen, chosen by kind. Kind 0 switches the
 * screen to fullscreen: it hides the action bar, forces an orientation, stretches the player
 * layout and swaps which controls are visible. Any other kind logs the video's quiz title id and
 * the user id, then asks the quiz view model to fetch that quiz.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.CoreYoutubePlayer2Activity;

import app.logging.Logger;

/** Click listener dispatcher for CoreYoutubePlayer2Activity views. */
public final class CoreYoutubePlayerClickListener implements View.OnClickListener {

    public final int kind;
    public final CoreYoutubePlayer2Activity activity;

    public CoreYoutubePlayerClickListener(CoreYoutubePlayer2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                CoreYoutubePlayer2Activity activity = this.activity;
                activity.isFullscreen = true;
                try {
                    activity.getSupportActionBar().hide();
                } catch (Exception e) {
                    // the action bar may be absent
                }
                activity.setRequestedOrientation(6);
                // Both dimensions are changed on the existing layout params object, so
                // requestLayout() is needed for the new size to apply.
                activity.binding.playerLayout.getLayoutParams().height = -1;
                activity.binding.playerLayout.getLayoutParams().width = -1;
                activity.binding.playerLayout.requestLayout();
                // Only the exit control stays visible. The content layout is made INVISIBLE rather
                // than GONE, so it still keeps its space in the layout.
                activity.fullscreenButton.setVisibility(View.GONE);
                activity.exitFullscreenButton.setVisibility(View.VISIBLE);
                activity.fullscreenOverlay.setVisibility(View.VISIBLE);
                activity.contentLayout.setVisibility(View.INVISIBLE);
                return;
            }
            default: {
                CoreYoutubePlayer2Activity activity = this.activity;
                Logger.log("onCreate: \n" + activity.videoModel.getQuizTitleId() + "\n" + activity.loginManager.getUserId());
                activity.quizViewModel.fetchQuizByTitleId(activity, activity.videoModel.getQuizTitleId());
                return;
            }
        }
    }
}
