/*
 * Self-rescheduling runnable that refreshes the live player's time text and seek bar. It divides
 * the player's a() value by 1000, lets the activity split that number into hours, minutes and
 * seconds strings, and shows them. It then posts itself on the activity's handler again after 1000
 * ms. When youTubePlayer is null it neither updates nor reposts, which ends the loop.
 */
package app.listeners;

import com.appx.core.activity.LivePlayer2Activity;
import timber.log.Timber;

public final class PlaybackProgressUpdater implements Runnable {
    public final LivePlayer2Activity activity;

    public PlaybackProgressUpdater(LivePlayer2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LivePlayer2Activity livePlayer2Activity = this.activity;
        com.google.android.youtube.player.a_2 youTubePlayer = livePlayer2Activity.youTubePlayer;
        if (youTubePlayer != null) {
            int currentPosition = ((com.google.android.youtube.player.internal.k_2) youTubePlayer).a() / 1000;
            livePlayer2Activity.updateTimeParts(currentPosition);
            // The hours part is shown only when it is not "0". Hours "1" gives the
            // hours:minutes:seconds form, while hours "0" drops to minutes:seconds, using the
            // strings updateTimeParts stored.
            if (!livePlayer2Activity.hours.equals("0")) {
                String durationString = String.format("%s:%s:%s", livePlayer2Activity.hours, livePlayer2Activity.minutes, livePlayer2Activity.seconds);
                livePlayer2Activity.binding.timeText.setText(durationString);
            } else {
                livePlayer2Activity.binding.timeText.setText(String.format("%s:%s", livePlayer2Activity.minutes, livePlayer2Activity.seconds));
            }
            livePlayer2Activity.binding.seekBar.setProgress(currentPosition);
            // When the position passes the seek bar's maximum, the maximum is raised to it.
            // Progress was set just before, so the bar catches up on the next tick.
            if (livePlayer2Activity.binding.seekBar.getMax() < currentPosition) {
                livePlayer2Activity.binding.seekBar.setMax(currentPosition);
            }
            livePlayer2Activity.handler.postDelayed(this, 1000L);
            Timber.d("onLoaded : " + currentPosition);
        }
    }
}
