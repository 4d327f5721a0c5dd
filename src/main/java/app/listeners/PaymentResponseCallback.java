/*
 * Handles the result of a PaymentResponse call for a PDFDynamicCategoryActivity: a failed call
 * shows the error's message in a long toast on that activity, and any response that arrives is
 * ignored.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.model.PaymentResponse;

import app.http.Call;
import app.http.Callback;
import app.http.Response;

public final class PaymentResponseCallback implements Callback<PaymentResponse> {
    public final PDFDynamicCategoryActivity activity;

    public PaymentResponseCallback(PDFDynamicCategoryActivity pDFDynamicCategoryActivity) {
        this.activity = pDFDynamicCategoryActivity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable error) {
        Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        // nothing to do on success
    }
}
