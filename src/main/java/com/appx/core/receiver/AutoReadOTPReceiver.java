package com.appx.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.appx.core.activity.OTPAuthenticationActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the 4-digit OTP out of the sign-in SMS that the SMS retriever hands on, for the OTP screen. */
public class AutoReadOTPReceiver extends BroadcastReceiver {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    private static final Pattern OTP = Pattern.compile("(?<!\\d)(\\d{4})(?!\\d)");

    /** The OTP screen waiting for the code; the latest registration wins. */
    public static OTPAuthenticationActivity.OtpListener otpListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpListener == null) {
            return;
        }
        String message = intent.getStringExtra(EXTRA_SMS_MESSAGE);
        if (message == null) {
            return;
        }
        Matcher matcher = OTP.matcher(message);
        if (matcher.find()) {
            otpListener.onOtpReceived(matcher.group(1));
        }
    }
}
