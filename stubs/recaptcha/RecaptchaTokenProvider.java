// Stand-in for Firebase Auth's reCAPTCHA Enterprise token provider (generated package and name;
// reCAPTCHA Enterprise can't be reached here): every token request fails, so the sign-in step that
// needed it fails with that error.
package recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

public final class RecaptchaTokenProvider {
    private final String appName;

    public RecaptchaTokenProvider(String appName, FirebaseAuth auth) {
        this.appName = appName;
    }

    /** A token for the action (tenant given, refresh forced or not): here always a failed task. */
    public Task<String> requestToken(String tenant, Boolean forceRefresh, RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException(
                "reCAPTCHA Enterprise is not available for app " + appName + " (action " + action + ")"));
    }
}
