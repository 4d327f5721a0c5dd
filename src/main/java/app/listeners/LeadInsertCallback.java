/*
 * Network callback for a lead insert request made from the slider course screen. A failure is
 * logged and its message shown in a long toast. A response is only logged, and the screen is not
 * changed.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.PaymentResponse;
import timber.log.Timber;
import zn.b_2;
import zn.d_2;
import zn.x_2;

public final class LeadInsertCallback implements d_2<PaymentResponse> {
    public final SliderCourseActivity activity;

    public LeadInsertCallback(SliderCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(b_2<PaymentResponse> call, Throwable throwable) {
        Timber.d("insertLead onFailure %s", throwable.getMessage());
        Toast.makeText(this.activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(b_2<PaymentResponse> call, x_2<PaymentResponse> response) {
        Timber.d("insertLead onResponse %s", response.a.d);
    }
}
