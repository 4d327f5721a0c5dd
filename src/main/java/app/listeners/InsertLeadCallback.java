/*
 * Receives the outcome of the insertLead network call for FitAppSliderCourseActivity. A response,
 * whatever its status, only logs the raw response's message. A failure is logged and also shown to
 * the user as a long toast with the throwable's message, which may be null.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.model.PaymentResponse;

import app.logging.Logger;
import app.network.ApiCall;
import app.network.ApiCallback;
import app.network.ApiResponse;

/** Callback for the insertLead request. */
public final class InsertLeadCallback implements ApiCallback<PaymentResponse> {

    public final FitAppSliderCourseActivity activity;

    public InsertLeadCallback(FitAppSliderCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<PaymentResponse> call, ApiResponse<PaymentResponse> response) {
        Logger.log("insertLead onResponse " + response.rawResponse.message);
    }

    @Override
    public void onFailure(ApiCall<PaymentResponse> call, Throwable throwable) {
        Logger.log("insertLead onFailure " + throwable.getMessage());
        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }
}
