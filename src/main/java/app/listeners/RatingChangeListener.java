package app.listeners;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
   public final jm.q userRating;

   public RatingChangeListener(final jm.q userRating) {
      this.userRating = userRating;
   }

   @Override
   public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      // The float is truncated: 3.5 stars stores 3. fromUser is ignored.
      this.userRating.a = (int) rating;
   }
}
