/*
 * One class serving three unrelated roles through four Object slots, with variant recording how it
 * was built. As a Provider, get() resolves a context, a cache store, a recaptcha session and a
 * token source, then builds a RecaptchaRepository. As a Continuation, then() passes a successful
 * result through. On failure it either starts a reCAPTCHA Enterprise token request or propagates
 * the exception. The other constructors and bind() hold views of small layouts, read through
 * getContentLayout() and getCardView().
 */
package app.binding;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.google.android.gms.internal.firebase_auth_api.zzace;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import inject.Provider;
import cache.CacheStore;
import sync.RecaptchaSession;
import sync.RecaptchaRepository;
import token.TokenSource;
import recaptcha.RecaptchaContinuation;
import recaptcha.RecaptchaTokenProvider;
import app.view.ViewFinder;

public final class RecaptchaFallbackTask implements Provider , Continuation{

    // Tells which of the constructors built this object.
    public final int variant;
    /**
     * The slots hold providers for get(), or an action, a FirebaseAuth, a String and a
     * Continuation for then(), or views for the binding constructors. Which one depends on how the
     * instance was built.
     */
    public Object context;
    public Object contextProvider;
    public Object authProvider;
    public Object titleView;

    /**
     * Fills the slots in the order context, contextProvider, titleView, authProvider, which is the
     * order both get() and then() read them back.
     */
    public RecaptchaFallbackTask(Object first, Object second, Object third, Object fourth, int id) {
        this.variant = id;
        this.context = first;
        this.contextProvider = second;
        this.titleView = third;
        this.authProvider = fourth;
    }

    public static RecaptchaFallbackTask bind(View rootView) {
        int id = R.id.imageView3;
        CircleImageView imageView3 = (CircleImageView) ViewFinder.find(rootView, id);
        if (imageView3 != null) {
            LinearLayout linearLayout = (LinearLayout) rootView;
            id = R.id.textView2;
            TextView textView2 = (TextView) ViewFinder.find(rootView, id);
            if (textView2 != null) {
                // Overload resolution picks the ViewGroup/ImageView constructor, so the root goes
                // into context and authProvider, the image into contextProvider and the text into
                // titleView.
                return new RecaptchaFallbackTask(linearLayout, imageView3, linearLayout, textView2, 2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // Provider
    public final Object get() {
        // Each call resolves the providers again, so every get() returns a new
        // RecaptchaRepository.
        Context context = (Context) ((Provider) this.context).get();
        CacheStore cacheStore = (CacheStore) ((Provider) contextProvider).get();
        RecaptchaSession session = (RecaptchaSession) ((Provider) titleView).get();
        // Resolved but not passed to the repository.
        TokenSource tokenSource = (TokenSource) ((Provider) authProvider).get();
        return new RecaptchaRepository(context, cacheStore, session);
    }

    @Override // Continuation
    public final Object then(Task task) {
        RecaptchaAction recaptchaAction = (RecaptchaAction) this.context;
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.contextProvider;
        String value = (String) this.titleView;
        Continuation continuation = (Continuation) this.authProvider;
        Task resultTask;
        // A successful task is rewrapped as an already completed task with the same result, and
        // the fallback path is skipped.
        if (task.isSuccessful()) {
            resultTask = Tasks.forResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task must carry an exception; otherwise requireNonNull throws
            // NullPointerException with the message "null reference".
            Objects.requireNonNull(exception, "null reference");
            // Only exceptions that zzace.zzc accepts start the fallback; any other failure is
            // logged and returned as a failed task with the same exception.
            if (zzace.zzc(exception)) {
                // Level 4 is Log.INFO, so this line is written only when the tag is loggable at
                // INFO.
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action " + recaptchaAction);
                }
                // If i() yields null, a new provider built from field a and the auth object is
                // assigned to j while holding the auth object's lock, and i() is then read again
                // below.
                if (firebaseAuth.i() == null) {
                    RecaptchaTokenProvider newProvider = new RecaptchaTokenProvider(firebaseAuth.a, firebaseAuth);
                    synchronized (firebaseAuth) {
                        firebaseAuth.j = newProvider;
                    }
                }
                RecaptchaTokenProvider tokenProvider = firebaseAuth.i();
                // The token is requested for the stored String with Boolean.FALSE as second
                // argument. The stored continuation runs when that task completes, and
                // RecaptchaContinuation then receives its outcome together with the same value,
                // provider and action.
                Task<String> tokenTask = tokenProvider.requestToken(value, Boolean.FALSE, recaptchaAction);
                resultTask = tokenTask.continueWithTask(continuation).continueWithTask(new RecaptchaContinuation(value, tokenProvider, recaptchaAction, continuation));
            } else {
                Log.e("RecaptchaCallWrapper", "Initial task failed for action ".concat(String.valueOf(recaptchaAction)) + "with exception - " + exception.getMessage());
                resultTask = Tasks.forException(exception);
            }
        }
        return resultTask;
    }

    /**
     * Variant 1 view holder: the scroll view goes into authProvider, the list into
     * contextProvider, the layout into context and the text into titleView.
     */
    public RecaptchaFallbackTask(NestedScrollView nestedScrollView, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView) {
        this.variant = 1;
        this.authProvider = nestedScrollView;
        this.contextProvider = recyclerView;
        this.context = linearLayout;
        this.titleView = textView;
    }

    /**
     * Chosen when the second argument is a TextView; the caller supplies variant.
     */
    public RecaptchaFallbackTask(ViewGroup rootView, TextView textView, View view, TextView textView2, int id) {
        this.variant = id;
        this.context = rootView;
        this.titleView = textView;
        this.contextProvider = view;
        this.authProvider = textView2;
    }

    public RecaptchaFallbackTask(ViewGroup rootView, ImageView imageView3, ViewGroup viewGroup, TextView textView2, int id) {
        this.variant = id;
        this.context = rootView;
        this.contextProvider = imageView3;
        this.authProvider = viewGroup;
        this.titleView = textView2;
    }

    public final LinearLayout getContentLayout() {
        // Every branch casts context to LinearLayout, so the result is the same for any variant
        // whose context slot holds one.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.context;
            case 2:
                return (LinearLayout) this.context;
            default:
                return (LinearLayout) this.context;
        }
    }

    public final CardView getCardView() {
        // Casts the same context slot to CardView, so it applies only to instances whose root view
        // is a card.
        switch (this.variant) {
            case 4:
                return (CardView) this.context;
            default:
                return (CardView) this.context;
        }
    }
}
