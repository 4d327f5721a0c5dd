package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A sign-in step that failed for want of reCAPTCHA is run again with a reCAPTCHA Enterprise token. */
@RunWith(RobolectricTestRunner.class)
public class RecaptchaFallbackTaskTest {
    private final List<Task<?>> tokenTasks = new ArrayList<>();
    // The sign-in call that runs on a token task.
    private final Continuation<Object, Task<Object>> call = token -> {
        tokenTasks.add(token);
        return Tasks.forResult("signed in");
    };

    private Task<Object> afterStep(Task<Object> step) {
        RecaptchaFallbackTask fallback = new RecaptchaFallbackTask(new RecaptchaAction("signInWithPassword"),
                FirebaseAuth.getInstance(), "tenant", call, 0);
        @SuppressWarnings("unchecked")
        Task<Object> result = step.continueWithTask(fallback);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isComplete());
        return result;
    }

    @Test
    public void recaptchaFailureFallsBackToAToken() {
        Task<Object> result = afterStep(Tasks.forException(new IllegalArgumentException("RECAPTCHA_REQUIRED")));
        assertNotNull(FirebaseAuth.getInstance().i());
        assertEquals(1, tokenTasks.size());
        assertTrue(tokenTasks.get(0).getException().getMessage().contains("signInWithPassword"));
        assertTrue(result.isSuccessful());
        assertEquals("signed in", result.getResult());
    }

    @Test
    public void successAndOtherFailuresPassOn() {
        Task<Object> passed = afterStep(Tasks.forResult("user 1"));
        assertEquals("user 1", passed.getResult());
        Exception wrongPassword = new IllegalStateException("The password is invalid");
        Task<Object> failed = afterStep(Tasks.forException(wrongPassword));
        assertFalse(failed.isSuccessful());
        assertSame(wrongPassword, failed.getException());
        assertTrue(tokenTasks.isEmpty());
    }
}
