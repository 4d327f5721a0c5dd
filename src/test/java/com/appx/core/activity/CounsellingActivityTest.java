package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.defence.zone.ServerRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import app.ui.MainFlow;

/** The counselling tile lists the sessions; a free one opens its page; leaving the page asks first. */
@RunWith(RobolectricTestRunner.class)
public class CounsellingActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void freeSessionOpensItsPageAndCancelKeepsItOpen() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openTile("counselling", null);
        CounsellingActivity screen = Robolectric.buildActivity(CounsellingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // data.json: session 1 is free (price "0")
        List<String> texts = MainFlow.waitForText(screen, "One-to-one career session");
        assertTrue(texts.contains("One-to-one career session"));
        MainFlow.tap(screen, "View");
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(CounsellingWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/counselling/1", page.getStringExtra("url"));

        CounsellingWebViewActivity web = Robolectric.buildActivity(CounsellingWebViewActivity.class, page).setup().get();
        web.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(web.isFinishing());

        web.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    /** Pay on a paid session's sheet orders that session at its price and opens the gateway; unpaid shows "Payment failed". */
    @Test
    public void payOnAPaidSessionOrdersItThroughTheGateway() throws InterruptedException {
        rule.server().set("counselling", "1", "cPrice", "499");
        MainActivity main = MainFlow.startMain();
        MainFlow.signIn("3");
        main.openTile("counselling", null);
        CounsellingActivity screen = Robolectric.buildActivity(CounsellingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        MainFlow.waitForText(screen, "Buy for ₹ 499");
        MainFlow.tap(screen, "Buy for ₹ 499");
        assertTrue(screen.bottomSheet.isShowing());
        screen.paymentsBinding.payButton.performClick();
        assertFalse(screen.bottomSheet.isShowing());
        MainFlow.waitFor(() -> rule.server().records("orders").size() > 0);
        JsonObject order = rule.server().records("orders").get(0).getAsJsonObject();
        assertEquals("9", order.get("itemtype").getAsString());
        assertEquals("1", order.get("itemid").getAsString());
        assertEquals(49900, order.get("amount").getAsLong());
        MainFlow.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("Payment failed", shadowOf(screen).getNextStartedActivity().getStringExtra("title"));
    }
}
