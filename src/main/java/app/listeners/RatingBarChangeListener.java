/*
 * Stores the chosen star rating as a whole-number string on the host activity. The host is cast to
 * StreamingActivity in mode 0 and to VideoDownloadActivity otherwise.
 */
package app.listeners;

import android.widget.RatingBar;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.VideoDownloadActivity;

public final class RatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final CheckoutActivity owner;
    public final int mode;

    public RatingBarChangeListener(CheckoutActivity chekoutActivity, int mode) {
        this.mode = mode;
        this.owner = chekoutActivity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        switch (this.mode) {
            case 0:
                ((StreamingActivity) this.owner).selectedRating = String.valueOf((int) f);
                return;
            default:
                ((VideoDownloadActivity) this.owner).selectedRating = String.valueOf((int) f);
        }
    }
}
