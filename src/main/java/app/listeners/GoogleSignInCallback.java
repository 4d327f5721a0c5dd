/*
 * Handles two success results, chosen by mode. In mode 0 the owner is a settings screen and the
 * payload a config object: two numbers are read from it, a developer PIN dialog is built and
 * shown, and the same numbers are saved to shared preferences. In any other mode the owner is a
 * sign-up screen and the payload a Google account: the token in the result is saved and a social
 * sign-in is started with the screen's client settings.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.SignUpActivity;
import com.defence.zone.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;

import in.aabhasjindal.otptextview.OtpTextView;

import app.binding.TestSeriesItemBinding;

import java.util.Objects;
import java.util.regex.Pattern;
import timber.log.Timber;

/**
 * An {@link OnSuccessListener} selected by {@code mode}: mode 0 opens the
 * developer-mode PIN dialog in {@code SettingActivity} using the fetched
 * config values; any other mode stores the received token in
 * {@code SignUpActivity} and starts the social sign-in.
 */
public final class GoogleSignInCallback implements OnSuccessListener {

    /** The enclosing activity the callback works on. */
    public final GoogleSignInHelper owner;

    /** Bound state the callback needs alongside its arguments. */
    public final Object payload;

    /**
     * 0 selects the PIN dialog path and every other value selects the sign-in path. The owner,
     * payload and result must have the types that path casts them to, or the casts fail.
     */
    public final int mode;

    @Override
    public void onSuccess(Object o) {
        switch (mode) {
            case 0: {
                SettingActivity settingActivity = (SettingActivity) owner;
                rg.b_2 config = (rg.b_2) payload;
                Boolean g = (Boolean) o;
                Objects.requireNonNull(settingActivity);
                long code = config.b("screenshot_enable_code");
                long timer = config.b("timer");
                Dialog dialog = new Dialog(settingActivity);
                View view = settingActivity.getLayoutInflater().inflate(R.layout.developer_mode_layout, null, false);
                // missingId is advanced before each lookup, so when a lookup returns null it still
                // names that view. The exception below therefore reports the first missing one,
                // e.g. R.id.header if the header is absent.
                int missingId = R.id.cancel;
                View cancelView = (ImageView) ViewBindings.findChildViewById(view, R.id.cancel);
                if (cancelView != null) {
                    missingId = R.id.developer_pin;
                    OtpTextView pinView = (OtpTextView) ViewBindings.findChildViewById(view, R.id.developer_pin);
                    if (pinView != null) {
                        missingId = R.id.header;
                        RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.header);
                        if (header != null) {
                            missingId = R.id.submit;
                            Button submit = (Button) ViewBindings.findChildViewById(view, R.id.submit);
                            if (submit != null) {
                                TestSeriesItemBinding binding = new TestSeriesItemBinding((CardView) view, cancelView,
                                        pinView, header, submit, 1);
                                // A transparent window background leaves only the inflated card
                                // visible, and outside taps are kept from dismissing the dialog.
                                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                dialog.setContentView(binding.getRoot());
                                dialog.setCanceledOnTouchOutside(false);
                                // The submit handler is given the binding, the code read from the
                                // config and the dialog itself.
                                submit.setOnClickListener(new PinVerifyClickListener(settingActivity, binding, code, dialog));
                                cancelView.setOnClickListener(new com.amplifyframework.devmenu.ClickActionListener(dialog, 17));
                                dialog.show();
                                // A timer value of 0 is stored as 60 and any other value is stored
                                // unchanged. The PIN saved next is the same code the submit
                                // handler received.
                                settingActivity.sharedPreferences.edit().putLong("SS_ACTIVATION_TIME", timer == 0 ? 60L : timer).apply();
                                settingActivity.sharedPreferences.edit().putLong("SS_PIN", code).apply();
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returned null; the message carries
                // that view's resource name.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                SignUpActivity signUpActivity = (SignUpActivity) owner;
                GoogleSignInAccount account = (GoogleSignInAccount) payload;
                qe.h_2 result = (qe.h_2) o;
                Pattern pattern = SignUpActivity.INPUT_PATTERN;
                Objects.requireNonNull(signUpActivity);
                String token = result.a;
                // The token is saved on the login manager before sign-in starts, and the sign-in
                // call is made whether or not the token is null. The null check afterwards only
                // chooses which log line is written.
                signUpActivity.loginManager.setFirebaseToken(token);
                Timber.d("FireBaseToken: %s", token);
                signUpActivity.authViewModel.socialSignIn(signUpActivity, signUpActivity.configHelper.getClientId(),
                        signUpActivity.configHelper.getClientName(), signUpActivity.configHelper.getClientType(),
                        signUpActivity.configHelper.getClientVersion(), signUpActivity.loginManager,
                        (ProgressBar) signUpActivity.binding.progressBar, signUpActivity.signInListener, 0, account, null);
                if (token != null) {
                    Timber.d("Token Generated Successfully : %s", result.a);
                } else {
                    Timber.d("User Token Null");
                }
                return;
            }
        }
    }

    public GoogleSignInCallback(GoogleSignInHelper owner, Object payload, int mode) { this.mode = mode; this.owner = owner; this.payload = payload; }
}
