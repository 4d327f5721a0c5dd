/*
 * Receives the result of the insert-lead request from the teacher details screen, typed on
 * PaymentResponse. A failure is logged and shown to the user; a success is only logged.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.PaymentResponse;
import timber.log.Timber;

public final class InsertLeadCallback2 implements zn.d_2<PaymentResponse> {
   public final UpTeacherDetailsActivity activity;

   public InsertLeadCallback2(final UpTeacherDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailure(zn.b_2<PaymentResponse> call, Throwable throwable) {
      Timber.d(androidx.activity.e.i(throwable, new StringBuilder("insertLead onFailure ")));
      // The raw throwable message is shown as a long toast.
      Toast.makeText(this.activity.activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
   }

   @Override
   public final void onResponse(zn.b_2<PaymentResponse> call, zn.x_2<PaymentResponse> response) {
      // Nothing on the activity changes on success; only one field of the response is written to
      // the log.
      Timber.d(new StringBuilder("insertLead onResponse ").append(response.a.d).toString());
   }
}
