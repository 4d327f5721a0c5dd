/*
 * Task failure handler. Type 0 shows a short "Fetch Failed" toast on the splash screen. Any other
 * type sets the exception on a TaskCompletionSource, so that source's task fails with the same
 * exception.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FailureListener implements OnFailureListener {
    public final int type;
    public final Object context;

    public FailureListener(Object obj, int type) {
        this.type = type;
        this.context = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.type) {
            case 0:
                ((SplashActivity) this.context).getClass();
                Toast.makeText((SplashActivity) this.context, "Fetch Failed", Toast.LENGTH_SHORT).show();
                break;
            default:
                ((TaskCompletionSource) this.context).setException(exc);
                break;
        }
    }
}
