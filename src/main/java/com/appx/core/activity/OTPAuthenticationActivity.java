package com.appx.core.activity;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.OTPSignInResponse;
import com.appx.core.receiver.AutoReadOTPReceiver;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.defence.zone.R;
import com.google.android.gms.tasks.Tasks;

import app.config.AppConfig;
import app.config.ConfigValues;
import app.listeners.ActivityClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher4;
import app.listeners.PrintStackTraceFailureListener;
import app.listeners.TaskSuccessListener;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Enter the 4-digit OTP sent to the phone (or let the SMS fill it in), resend it as a text or a call,
 * and sign in, or go on to sign up when the number has no account yet.
 */
public class OTPAuthenticationActivity extends CheckoutActivity {
    public static final int REQUEST_CODE = 0;
    /** Resend stays off this long after an OTP went out. */
    static final long RESEND_WAIT_MS = 30_000L;

    public Views binding;
    public AuthenticationViewModel authViewModel;
    public AuthenticationViewModel loginViewModel;
    public String phone;
    public String phoneNumber;
    /** The screen the OTP sign-in started from ("SignInActivity" or "SignUpActivity"). */
    public String previousActivity;
    private AutoReadOTPReceiver smsReceiver;

    /** The OTP form. The resend buttons go by two names each: text/OTP and call/voice. */
    public static final class Views {
        public final View otpView;
        public final View resendOtpButton;
        public final View voiceOtpButton;
        public final View resendTextButton;
        public final View resendCallButton;
        public final View progress;

        Views(View otpView, View resendOtpButton, View voiceOtpButton, View progress) {
            this.otpView = otpView;
            this.resendOtpButton = resendOtpButton;
            this.voiceOtpButton = voiceOtpButton;
            this.resendTextButton = resendOtpButton;
            this.resendCallButton = voiceOtpButton;
            this.progress = progress;
        }
    }

    /** Hears the OTP that the SMS receiver read, and fills it in. */
    public static final class OtpListener {
        private final OTPAuthenticationActivity activity;

        public OtpListener(OTPAuthenticationActivity activity) {
            this.activity = activity;
        }

        public void onOtpReceived(String otp) {
            activity.fillOtp(otp);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_authentication);
        binding = new Views(findViewById(R.id.otp_view), findViewById(R.id.otp_resend), findViewById(R.id.otp_voice),
                findViewById(R.id.otp_progress));
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        loginViewModel = authViewModel;
        phone = getIntent().getStringExtra("phone");
        phoneNumber = phone;
        previousActivity = getIntent().getStringExtra("activity");
        if (previousActivity == null) previousActivity = "SignInActivity";
        ((TextView) findViewById(R.id.otp_sent_to)).setText(getString(R.string.h_otp_sent_to, phone));
        findViewById(R.id.otp_verify).setOnClickListener(new ActivityClickListener(this, 15));
        binding.resendOtpButton.setOnClickListener(new ClickDispatcher4(this, 11));
        binding.voiceOtpButton.setOnClickListener(new ClickDispatcher2(this, 13));
        binding.otpView.setOnTouchListener(app.listeners.OtpTouchListener.INSTANCE);
        findViewById(R.id.otp_auth_back).setOnClickListener(v -> onBackPressed());
        onOtpResent(true);
        listenForSms();
    }

    /** Lets the SMS receiver fill in the OTP once it is registered. */
    private void listenForSms() {
        smsReceiver = new AutoReadOTPReceiver();
        Tasks.call(() -> {
            IntentFilter filter = new IntentFilter(AutoReadOTPReceiver.SMS_RETRIEVED_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(smsReceiver, filter, RECEIVER_EXPORTED);
            } else {
                registerReceiver(smsReceiver, filter);
            }
            return null;
        }).addOnSuccessListener(new TaskSuccessListener(this, 0)).addOnFailureListener(PrintStackTraceFailureListener.INSTANCE);
    }

    @Override
    public void onDestroy() {
        if (smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException e) {
                // never registered
            }
        }
        super.onDestroy();
    }

    /** An OTP read from the SMS: shown and, when typing it is not allowed, verified at once. */
    void fillOtp(String otp) {
        ((OtpTextView) binding.otpView).setOTP(otp);
        if (!manualEntryEnabled()) {
            findViewById(R.id.otp_verify).performClick();
        }
    }

    /** Whether the user may type the OTP (OTP_MANUAL_ENTRY_ENABLED "1"), or only the SMS fills it. */
    static boolean manualEntryEnabled() {
        return !AppConfig.isConfigLoaded() || "1".equals(ConfigValues.value("OTP_MANUAL_ENTRY_ENABLED"));
    }

    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    /** After a resend: the buttons come back at once when it failed, else after the wait. */
    public void onOtpResent(boolean sent) {
        binding.resendOtpButton.setEnabled(false);
        binding.voiceOtpButton.setEnabled(false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            binding.resendOtpButton.setEnabled(true);
            binding.voiceOtpButton.setEnabled(true);
        }, sent ? RESEND_WAIT_MS : 0L);
    }

    /** The server turned the OTP down. */
    public void showOtpError() {
        binding.progress.setVisibility(View.GONE);
        ((OtpTextView) binding.otpView).b();
        Toast.makeText(this, R.string.h_invalid_otp, Toast.LENGTH_SHORT).show();
    }

    /** The server verified the OTP: its user is signed in, or a new number goes on to sign up. */
    public void handleSignInResponse(OTPSignInResponse response) {
        binding.progress.setVisibility(View.GONE);
        authViewModel.completeOtpSignIn(this, response.getData(), phone, NewOTPSignUpActivity.class);
    }
}
