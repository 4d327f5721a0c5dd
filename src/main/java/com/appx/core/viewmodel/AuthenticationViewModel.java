package com.appx.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.appx.core.activity.ChangePasswordActivity;
import com.appx.core.activity.ForgotPasswordActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewOTPSignUpActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.model.GeneralModel;
import com.defence.zone.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashMap;
import java.util.Map;

import app.callback.OtpView;
import app.config.AppConfig;
import app.util.SessionHelper;
import app.util.SessionManager;

/**
 * Signing in and up against the server: password, OTP (sent, resent, verified), Google account,
 * the profile of a number verified by OTP, and the password reset. A successful sign-in keeps the
 * user (userid, name, email, phone) and opens the main screen.
 */
public class AuthenticationViewModel extends CustomViewModel {
    static final String GOOGLE_SIGN_IN = "GOOGLE_SIGN_IN";

    public AuthenticationViewModel(Application application) {
        super(application);
    }

    private String deviceId() {
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private String pushToken() {
        String token = getPrefs().getString("FIREBASE_TOKEN", null);
        return token == null ? "" : token;
    }

    private void toast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Keeps the user the server signed in and opens the main screen in place of the sign-in screens. */
    void signedIn(Activity activity, GeneralModel user) {
        if (user == null || isBlank(user.getId())) {
            toast(getString(R.string.no_response_from_server));
            return;
        }
        AppConfig session = getUser();
        session.setUserId(user.getId());
        new SessionHelper(getContext()).setToken(user.getToken());
        session.setName(user.getName() == null ? "" : user.getName());
        session.setEmail(user.getEmail() == null ? "" : user.getEmail());
        session.setPhone(user.getPhone() == null ? "" : user.getPhone());
        save("USER_DETAILS", user);
        getPrefs().edit().putString("AVAILABLE_REFERRAL_CREDITS", user.getReferCredits()).apply();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Signs in with an e-mail or phone and the password (post/userLogin). */
    public void login(SignInActivity activity, String emailOrPhone, String password) {
        activity.showPleaseWaitDialog();
        send(getApi().loginUser(emailOrPhone, password, pushToken(), deviceId()), null, body -> {
            activity.dismissPleaseWaitDialog();
            signedIn(activity, body.getData());
        }, (code, message) -> {
            activity.dismissPleaseWaitDialog();
            toast(code == 401 ? getString(R.string.h_invalid_login) : message);
        });
    }

    /** Sends an OTP to the phone, then opens the OTP screen for it. */
    public void getOTP(String phone, OTPSignInActivity activity) {
        send(getApi().sendOtpV2(phone, deviceId()), null, body -> {
            activity.progressDialog.dismiss();
            Intent intent = new Intent(activity, OTPAuthenticationActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("activity", activity.getIntent().getStringExtra("activity"));
            activity.startActivity(intent);
        }, (code, message) -> {
            activity.progressDialog.dismiss();
            toast(code == 400 ? getString(R.string.h_invalid_phone) : message);
        });
    }

    /** Sends an OTP to the phone typed on the view. */
    public void getOTP(String phone, OtpView view) {
        send(getApi().sendOtpV2(phone, deviceId()), view, body -> view.showOtpInput(),
                (code, message) -> view.showOtpMessage(code == 400 ? getString(R.string.h_invalid_phone) : message));
    }

    /** Sends the OTP again, as a text or ("voice") as a call. */
    public void resendOtp(String phone, String type, OTPAuthenticationActivity activity) {
        send(getApi().resendOtpWithCall(phone, type), null, body -> {
            toast(body.getMessage());
            activity.onOtpResent(true);
        }, (code, message) -> {
            toast(message);
            activity.onOtpResent(false);
        });
    }

    /**
     * Checks the OTP sent to the phone: for signing up a number (get/otpverifywithoutuser), else for
     * signing in its account (get/otpverify). The screen gets the server's answer.
     */
    public void verifyOTP(String phone, String otp, OTPAuthenticationActivity activity, boolean signUp) {
        send(signUp ? getApi().verifyOtpWithoutUser(phone, otp, deviceId(), pushToken()) : getApi().verifyOtp(phone, otp),
                null, activity::handleSignInResponse, (code, message) -> activity.showOtpError());
    }

    /** Checks the OTP sent to the phone typed on the view, for signing up or in with it. */
    public void verifyOTPV2(String phone, String otp, OtpView view) {
        send(getApi().verifyOtpWithoutUser(phone, otp, deviceId(), pushToken()), view, view::showSignInResult,
                (code, message) -> view.showOtpMessage(getString(R.string.h_invalid_otp)));
    }

    /** Signs in the now verified number's user, or lets a new one fill the profile on that screen. */
    public void completeOtpSignIn(Activity activity, GeneralModel user, String phone,
                                  Class<? extends NewOTPSignUpActivity> profileScreen) {
        if (user != null) {
            signedIn(activity, user);
        } else {
            Intent intent = new Intent(activity, profileScreen);
            intent.putExtra("phone", phone);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Signs in with a Google account (post/social_login). The four details are what the screen knows
     * besides the account (its client or the stored user); the server takes the account's own.
     */
    public void socialSignIn(Activity activity, String detail1, String detail2, String detail3, String detail4,
                             SessionManager session, Object progress, Object listener, int provider,
                             GoogleSignInAccount account, Object firebaseUser) {
        if (account == null) {
            toast(getString(R.string.h_google_not_signed_in));
            return;
        }
        if (progress instanceof View) ((View) progress).setVisibility(View.VISIBLE);
        String token = session.getToken();
        send(getApi().socialLogin(account.getDisplayName(), account.getIdToken(), deviceId(), token == null ? "" : token,
                "", account.getEmail()), null, body -> {
            if (progress instanceof View) ((View) progress).setVisibility(View.GONE);
            getPrefs().edit().putBoolean(GOOGLE_SIGN_IN, true).apply();
            signedIn(activity, body.getData());
        }, (code, message) -> {
            if (progress instanceof View) ((View) progress).setVisibility(View.GONE);
            toast(message);
        });
    }

    /** Sends a password-reset OTP to the account's e-mail or phone, then shows the OTP step. */
    public void verifyEmailForOtp(String emailOrPhone, ForgotPasswordActivity activity) {
        send(getApi().checkEmailForPasswordReset(emailOrPhone), null, body -> {
            activity.hideProgress();
            activity.showOtpStep(emailOrPhone, body.getMessage());
        }, (code, message) -> {
            activity.hideProgress();
            activity.showError(code == 404 ? getString(R.string.h_no_account) : message);
        });
    }

    /**
     * Takes the reset OTP on to the new-password screen; the server checks it together with the new
     * password.
     */
    public void resetPasswordVerifyOTP(String emailOrPhone, String otp, ForgotPasswordActivity activity) {
        activity.hideProgress();
        if (isBlank(otp)) {
            toast(getString(R.string.h_invalid_otp));
            return;
        }
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        intent.putExtra("userId", emailOrPhone);
        intent.putExtra("verificationToken", otp);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Sets a new password with the reset OTP (post/changepasswordwithotpv3), then back to sign-in. */
    public void changePassword(String emailOrPhone, String newPassword, String otp, ChangePasswordActivity activity) {
        send(getApi().changePasswordWithOtp(emailOrPhone, newPassword, otp), null, body -> {
            activity.progressDialog.dismiss();
            toast(body.getMessage());
            getPrefs().edit().putBoolean("SHOW_CHANGE_PASSWORD", false).apply();
            Intent intent = new Intent(activity, SignInActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }, (code, message) -> {
            activity.progressDialog.dismiss();
            toast(code == 401 ? getString(R.string.h_invalid_otp) : message);
        });
    }

    /** Saves the profile of a number verified by OTP (post/update_profilev3) and signs its user in. */
    public void updateProfileThroughOTP(HashMap<String, String> profile, NewOTPSignUpActivity activity) {
        profile.values().removeIf(value -> value == null);
        send(getApi().updateProfileV3(profile), null, body -> signedIn(activity, body.getData()),
                (code, message) -> activity.onSignUpFailed(message));
    }

    /** Creates the account (post/userSignup) and signs it in. */
    public void makeUserToSignUp(SignUpActivity activity, String email, String phone, String name, String referral,
                                 String state, String password, AppConfig session, ProgressBar progressBar,
                                 Button signUpButton, String district) {
        Map<String, String> fields = new HashMap<>();
        fields.put("email", email);
        fields.put("phone", phone);
        fields.put("name", name);
        fields.put("referral", referral);
        fields.put("state", state);
        fields.put("password", password);
        fields.put("district", district);
        if (activity.getDateOfBirth() != null) fields.put("dob", activity.getDateOfBirth());
        fields.put("devicetoken", pushToken());
        fields.put("mydeviceid", deviceId());
        send(getApi().signUpUser(fields), null, body -> signedIn(activity, body.getData()), (code, message) -> {
            progressBar.setVisibility(View.GONE);
            signUpButton.setEnabled(true);
            signUpButton.setClickable(true);
            toast(code == 409 ? getString(R.string.h_account_exists) : message);
        });
    }

    /** Creates the account with the extra fields and the optional photo (Base64), and signs it in. */
    public void signUpWithExtraFields2(String email, String password, String phone, String name, String address,
                                       String state, String district, String additionalInfo, String remarks,
                                       String photo, SignUpWithExtraFieldsActivity activity) {
        Map<String, String> fields = new HashMap<>();
        fields.put("email", email);
        fields.put("password", password);
        fields.put("phone", phone);
        fields.put("name", name);
        fields.put("address", address);
        fields.put("state", state);
        fields.put("district", district);
        fields.put("info_1", additionalInfo);
        fields.put("info_2", remarks);
        fields.put("photo", photo);
        fields.put("devicetoken", pushToken());
        fields.put("mydeviceid", deviceId());
        send(getApi().signUpUser(fields), null, body -> signedIn(activity, body.getData()),
                (code, message) -> activity.onSignUpFailed(code == 409 ? getString(R.string.h_account_exists) : message));
    }
}
