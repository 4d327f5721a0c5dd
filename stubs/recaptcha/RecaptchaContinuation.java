// Stand-in for Firebase Auth's reCAPTCHA retry step (generated package and name): runs after a call
// made with a reCAPTCHA token. When the call failed because the token was not accepted, it asks for a
// fresh token and makes the call once more; any other result is passed on.
package recaptcha;

import com.google.android.gms.internal.firebase_auth_api.zzace;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

public final class RecaptchaContinuation implements Continuation<Object, Task<Object>> {
    private final String tenant;
    private final RecaptchaTokenProvider tokenProvider;
    private final RecaptchaAction action;
    private final Continuation call;

    public RecaptchaContinuation(String tenant, RecaptchaTokenProvider tokenProvider, RecaptchaAction action, Continuation call) {
        this.tenant = tenant;
        this.tokenProvider = tokenProvider;
        this.action = action;
        this.call = call;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Task<Object> then(Task<Object> task) {
        Exception exception = task.getException();
        if (task.isSuccessful() || exception == null || !zzace.zzc(exception)) {
            return task;
        }
        return tokenProvider.requestToken(tenant, Boolean.TRUE, action).continueWithTask(call);
    }
}
