/*
 * Handles three clicks on StreamingActivity by kind: 0 prepares and shows the options dialog, 1
 * toggles full screen based on isFullScreen, and any other value submits the selected teacher
 * rating and closes the rating dialog. Kind 0 builds further listeners from this package and
 * attaches them to the dialog's options.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.activity.StreamingActivity;

import app.util.AppUtils;

public final class StreamingActivityClickListener implements View.OnClickListener {

    public final int kind;
    public final StreamingActivity activity;

    @Override
    public final void onClick(View view) {
        StreamingActivity streamingActivity;
        switch (this.kind) {
            case 0: {
                // Before the dialog appears, the first option is hidden but still gets a
                // StreamingQuizClickListener with kind 2, and the second option gets a
                // StreamingClickListener2 with kind 1; fresh listeners are attached on every
                // click.
                streamingActivity = this.activity;
                ((LinearLayout)streamingActivity.optionsBinding.firstOption).setVisibility(View.GONE);
                ((TextView)streamingActivity.optionsBinding.titleText).setText(streamingActivity.optionsTitle);
                ((LinearLayout)streamingActivity.optionsBinding.firstOption).setOnClickListener(new StreamingQuizClickListener(streamingActivity, 2));
                ((LinearLayout)streamingActivity.optionsBinding.secondOption).setOnClickListener(new StreamingClickListener2(streamingActivity, 1));
                streamingActivity.optionsDialog.show();
                break;
            }
            case 1: {
                streamingActivity = this.activity;
                // Whether exitFullScreen or enterFullScreen runs depends only on isFullScreen;
                // this listener never changes the flag itself.
                if(streamingActivity.isFullScreen) {
                    streamingActivity.exitFullScreen();
                    return;
                }
                streamingActivity.enterFullScreen();
                break;
            }
            default: {
                streamingActivity = this.activity;
                int n = StreamingActivity.initMarker;
                String cID2 = streamingActivity.videoRecord.getCourseId();
                String id2 = streamingActivity.videoRecord.getId();
                String cID = String.valueOf(streamingActivity.videoRecord.getYtFlag());
                String s = streamingActivity.selectedRating;
                // rateTeacher gets the course id, the video id, the ytFlag as text, the selected
                // rating and the user id from loginManager; videoRecord and selectedRating must be
                // set first, and the dialog is dismissed once the call returns.
                streamingActivity.ratingPresenter.rateTeacher(streamingActivity, cID2, id2, cID, s, AppUtils.getUserId(streamingActivity.loginManager));
                streamingActivity.ratingDialog.dismiss();
            }
        }
    }

    public StreamingActivityClickListener(StreamingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

}
