/*
 * Shared failure listener for Play services tasks that only prints the exception's stack trace. It
 * holds no state, so the single INSTANCE can serve every caller.
 */
package app.listeners;

import com.appx.core.activity.OTPAuthenticationActivity;
import com.google.android.gms.tasks.OnFailureListener;

public final class PrintStackTraceFailureListener implements OnFailureListener {
    public static final PrintStackTraceFailureListener INSTANCE = new PrintStackTraceFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        int requestCode = OTPAuthenticationActivity.REQUEST_CODE;
        exc.printStackTrace();
    }
}
