/*
 * Network callback for a payment request from the previous years paper screen. A failure shows its
 * message in a long toast, and a response only has a() called on it, with nothing shown.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.PreviousYearsPaperActivity;
import com.appx.core.model.PaymentResponse;
import zn.b_2;
import zn.d_2;
import zn.x_2;

public final class PaymentCallback implements d_2<PaymentResponse> {
    public final PreviousYearsPaperActivity activity;

    public PaymentCallback(PreviousYearsPaperActivity previousYearsPaperActivity) {
        this.activity = previousYearsPaperActivity;
    }

    @Override
    public void onFailure(b_2<PaymentResponse> call, Throwable throwable) {
        Toast.makeText(this.activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(b_2<PaymentResponse> call, x_2<PaymentResponse> response) {
        response.a();
    }
}
