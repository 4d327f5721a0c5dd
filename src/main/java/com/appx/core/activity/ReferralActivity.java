package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.defence.zone.R;

import app.listeners.ActivityClickListener2;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher2;

/** The user's referral code with WhatsApp share, generic share and copy (drawer REFER_AND_EARN). */
public class ReferralActivity extends CheckoutActivity {
    public Binding binding;
    /** The text shared; null when there is no code to share. */
    public String shareMessage;

    /** Views of c_referral. */
    public static final class Binding {
        public final TextView referralCodeText;

        Binding(TextView referralCodeText) {
            this.referralCodeText = referralCodeText;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_referral);
        binding = new Binding(findViewById(R.id.referral_code_text));
        // The server knows a referrer by the user id, which is the code the user hands on.
        String code = userSession.getUserId();
        binding.referralCodeText.setText(code);
        shareMessage = code == null ? null : getString(R.string.c_referral_share, code);
        findViewById(R.id.share_whatsapp).setOnClickListener(new ActivityClickListener2(this, 19));
        findViewById(R.id.share_other).setOnClickListener(new ClickActionHandler(this, 23));
        findViewById(R.id.copy_code).setOnClickListener(new ClickDispatcher2(this, 19));
    }
}
