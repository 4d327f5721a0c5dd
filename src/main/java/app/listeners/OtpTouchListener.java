/*
 * Touch listener that consumes touches on its view only when a loaded config has
 * OTP_MANUAL_ENTRY_ENABLED set to anything other than "1". With no config, or with "1", it returns
 * false and the view handles the touch normally.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

public final class OtpTouchListener implements View.OnTouchListener {
    public static final OtpTouchListener INSTANCE = new OtpTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return !(AppConfig.hasConfig() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getOTP_MANUAL_ENTRY_ENABLED()) : true);
    }
}
