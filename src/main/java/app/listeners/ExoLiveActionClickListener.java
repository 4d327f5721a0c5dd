/*
 * Dispatches clicks in ExoLiveActivity by kind: 0 runs the primary action, 1 runs the secondary
 * action, and any other value opens SliderCourseActivity for the live session's course.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.SliderCourseActivity;

import java.util.Objects;

public final class ExoLiveActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ExoLiveActivity activity;

    @Override
    public final void onClick(View view) {
        ExoLiveActivity exoLiveActivity;
        switch (this.kind) {
            case 0: {
                exoLiveActivity = this.activity;
                int n = ExoLiveActivity.initMarker;
                exoLiveActivity.performPrimaryAction();
                break;
            }
            case 1: {
                exoLiveActivity = this.activity;
                int n2 = ExoLiveActivity.initMarker;
                exoLiveActivity.performSecondaryAction();
                break;
            }
            // Every kind other than 0 and 1 lands here. The intent carries the course id from
            // liveModel under "id" and "isSpecial" set to true, so liveModel must be non-null at
            // click time.
            default: {
                ExoLiveActivity exoLiveActivity2 = this.activity;
                int n3 = ExoLiveActivity.initMarker;
                Objects.requireNonNull(((Object)exoLiveActivity2));
                Intent intent = new Intent(exoLiveActivity2, SliderCourseActivity.class);
                intent.putExtra("id", exoLiveActivity2.liveModel.getCourseID());
                intent.putExtra("isSpecial", true);
                exoLiveActivity2.startActivity(intent);
            }
        }
    }

    /**
     * kind is fixed for the listener's lifetime, so each on-screen control needs its own instance.
     */
    public ExoLiveActionClickListener(ExoLiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
