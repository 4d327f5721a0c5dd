/*
 * Copies each rating change into a shared Kotlin IntRef, so code that holds the same reference can
 * read the latest value.
 */
package app.listeners;

import android.widget.RatingBar;

import kotlin.jvm.internal.Ref;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
   public final Ref.IntRef userRating;

   public RatingChangeListener(final Ref.IntRef userRating) {
      this.userRating = userRating;
   }

   @Override
   public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      // The cast drops the fraction, so a rating of 3.5 is stored as 3.
      this.userRating.element = (int) rating;
   }
}
