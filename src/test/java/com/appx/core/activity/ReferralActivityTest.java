package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.defence.zone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The signed-in user's referral code is shared and copied. */
@RunWith(RobolectricTestRunner.class)
public class ReferralActivityTest {

    @Test
    public void referralCodeIsSharedAndCopied() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").putString("token", "seed-token-1").commit();
        ReferralActivity activity = Robolectric.buildActivity(ReferralActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReferralActivity.class)).setup().get();

        activity.findViewById(R.id.share_other).performClick();
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(activity.getString(R.string.c_referral_share, "1"), shared.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.copy_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Referral Code Copied!", ShadowToast.getTextOfLatestToast());
    }
}
