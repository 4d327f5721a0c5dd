package app.ui;

import android.view.View;

/** Course video screen: kind 0 mutes or unmutes the video; kind 1 pays for the course from its payment sheet. */
public final class GenericClickListener implements View.OnClickListener {
    public final VideoCourseDetailFragment fragment;
    public final int kind;

    public GenericClickListener(VideoCourseDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.setMute(!fragment.preferences.getBoolean("VIDEO_MUTE", false));
            return;
        }
        // Pay: the order is made with the chosen plan, add-ons, coupon and study material.
        fragment.hideCourseDetails();
    }
}
