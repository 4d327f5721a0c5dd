package app.listeners;

import android.view.View;

import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.model.AllRecordModel;

import app.util.AppUtils;

/** The submit button of the YouTube player's rating dialog: sends the stars given to the teacher. */
public final class RatingSubmitListener implements View.OnClickListener {
    public final PlayerRecordYoutube2Activity activity;
    public final int kind;

    public RatingSubmitListener(PlayerRecordYoutube2Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AllRecordModel record = activity.allRecordModel;
        activity.videoRecordViewModel.rateTeacher(activity, record.getCourseId(), record.getId(), String.valueOf(record.getYtFlag()),
                String.valueOf(activity.userRating.element), AppUtils.getUserId(activity.loginManager));
        activity.ratingDialog.dismiss();
    }
}
