/*
 * Reacts to a successful Play services Task in one of two ways picked by type. Type 0 installs a
 * new OTPAuthenticationActivity.OtpListener in the static AutoReadOTPReceiver.otpListener field,
 * so the receiver reports to that activity. Any other type hands the result to
 * FirebaseViewModel.deliverResult with the target as the callback.
 */
package app.listeners;

import app.callback.SuccessCallback;

import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.receiver.AutoReadOTPReceiver;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskSuccessListener implements OnSuccessListener {
    private final int type;
    private final Object target;

    public TaskSuccessListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onSuccess(final Object obj) {
        switch (this.type) {
            case 0:
                OTPAuthenticationActivity otpAuthenticationActivity = (OTPAuthenticationActivity) this.target;
                // The success value is ignored on this path; only the listener registration
                // matters.
                AutoReadOTPReceiver.otpListener = new OTPAuthenticationActivity.OtpListener(otpAuthenticationActivity);
                return;
            default:
                // The target must implement SuccessCallback for any type other than 0, or the cast
                // throws.
                FirebaseViewModel.deliverResult((SuccessCallback) this.target, obj);
                return;
        }
    }
}
