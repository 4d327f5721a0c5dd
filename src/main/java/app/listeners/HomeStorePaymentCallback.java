/*
 * Receives the result of a PaymentResponse request for HomeStoreActivity: a failure shows the
 * error's message as a long toast, while a response only has a() called on it and is otherwise
 * ignored.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.HomeStoreActivity;
import com.appx.core.model.PaymentResponse;

public final class HomeStorePaymentCallback implements zn.d_2<PaymentResponse> {
    public final HomeStoreActivity activity;

    public HomeStorePaymentCallback(HomeStoreActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFailure(zn.b_2<PaymentResponse> call, Throwable error) {
        Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(zn.b_2<PaymentResponse> call, zn.x_2<PaymentResponse> response) {
        response.a();
    }
}
