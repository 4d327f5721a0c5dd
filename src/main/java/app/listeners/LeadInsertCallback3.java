package app.listeners;

import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.model.PaymentResponse;
import timber.log.Timber;

/**
 * A {@code zn.d_2<PaymentResponse>} callback binding the
 * {@code OfflineCenterCoursesActivity}: logs the insert-lead response and
 * shows a failure message as a toast.
 */
public final class LeadInsertCallback3 implements zn.d_2<PaymentResponse> {
    public final OfflineCenterCoursesActivity activity;

    public LeadInsertCallback3(OfflineCenterCoursesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final zn.b_2<PaymentResponse> call, final zn.x_2<PaymentResponse> response) {
        // Only logs the response. An error response that reaches here shows nothing to the user.
        Timber.d("insertLead onResponse " + response.a.d);
    }

    @Override
    public void onFailure(final zn.b_2<PaymentResponse> call, final Throwable t) {
        Timber.d("insertLead onFailure " + t.getMessage());
        // The message is the throwable's own text.
        android.widget.Toast.makeText(activity.activityContext, t.getMessage(), android.widget.Toast.LENGTH_LONG).show();
    }
}
