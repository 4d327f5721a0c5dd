/*
 * Logs the outcome of an insert-lead request made for ExampurStyleCourseActivity. A failure is
 * logged with the throwable and shown to the user as a long toast, while a response is only
 * logged.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.model.PaymentResponse;
import timber.log.Timber;

public final class LeadInsertCallback2 implements zn.d_2<PaymentResponse> {
    public final ExampurStyleCourseActivity activity;

    public LeadInsertCallback2(ExampurStyleCourseActivity exampurStyleCourseActivity) {
        this.activity = exampurStyleCourseActivity;
    }

    @Override
    public final void onFailure(zn.b_2<PaymentResponse> call, Throwable throwable) {
        Timber.d(androidx.activity.e.i(throwable, new StringBuilder("insertLead onFailure ")));
        // The text is the throwable's own message.
        Toast.makeText(this.activity.context, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(zn.b_2<PaymentResponse> call, zn.x_2<PaymentResponse> response) {
        // Logs the value read from the response's a.d field. Nothing is shown to the user on this
        // path.
        Timber.d(new StringBuilder("insertLead onResponse ").append(response.a.d).toString());
    }
}
