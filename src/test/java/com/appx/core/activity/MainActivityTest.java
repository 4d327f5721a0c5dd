package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NavDrawerType;
import com.defence.zone.Launcher;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.MainFlow;
import update.UpdateInfo;
import update.UpdateManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** A returning user's launch: Splash → Main. */
    private static MainActivity startMain() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").putString("token", "seed-token-1").commit();
        SplashActivity splash = Launcher.startLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Opens the drawer from the toolbar and taps the row of the given entry. */
    private static void tapDrawerRow(MainActivity main, NavDrawerType type) {
        main.findViewById(R.id.main_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView drawer = main.findViewById(R.id.nav_drawer_list);
        drawer.scrollToPosition(type.ordinal());
        drawer.measure(0, 0);
        drawer.layout(0, 0, 1000, 10000);
        drawer.findViewHolderForAdapterPosition(type.ordinal()).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refreshAfterARotationBuildsTheHomeAgain() {
        MainActivity rotated = Robolectric.buildActivity(MainActivity.class, startMain().getIntent()).setup().recreate().get();
        Fragment before = rotated.getSupportFragmentManager().findFragmentById(R.id.main_container);
        rotated.findViewById(R.id.main_refresh).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment after = rotated.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertNotSame(before, after);
        assertEquals(before.getClass(), after.getClass());
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        MainActivity main = startMain();
        tapDrawerRow(main, NavDrawerType.SETTINGS);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        tapDrawerRow(main, NavDrawerType.MY_PURCHASES);
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyPurchaseActivity.class.getName(), next.getComponent().getClassName());

        // The drawer's YouTube link opens the channel
        main.findViewById(R.id.nav_youtube).performClick();
        assertEquals("https://video.example/channel/sample-channel", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void firstCallUsOffersTheInstitutesNumberAndDialsIt() throws InterruptedException {
        MainActivity main = startMain();
        tapDrawerRow(main, NavDrawerType.CALL_US);
        assertTrue(MainFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("9876500100", dialog.getListView().getAdapter().getItem(0));
        shadowOf(dialog).clickOnItem(0);
        assertEquals("tel:9876500100", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void policyEntryWithoutUrlOnlyShowsToast() {
        MainActivity main = startMain();
        tapDrawerRow(main, NavDrawerType.TERMS_CONDITIONS);

        assertEquals("Url is empty", ShadowToast.getTextOfLatestToast());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("WebViewFragment"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void toolbarShortcutsOpenNotificationsSearchCartAndPreferences() {
        MainActivity main = startMain();

        main.findViewById(R.id.main_notification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("NotificationFragment"));

        main.findViewById(R.id.main_search).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Dashboard", search.getStringExtra("ScreenName"));

        main.findViewById(R.id.main_cart).performClick();
        assertEquals(NewCartActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.main_preferences).performClick();
        assertEquals(PreferenceCategoryActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** An "EMI - " course bought from Main's course list opens the payment sheet; EMI asks BharatX with the coupon typed. */
    @Test
    public void emiOnTheSheetOfAnEmiPricedCourseStartsBharatX() throws Exception {
        // Free course mode lists the courses as plain cards (EmptyCourseAdapter), the All list alone.
        rule.configure("{\"basic\": {\"FREE_COURSE_MODE\": \"1\", \"ENABLE_TRENDING\": \"0\"}}");
        // Course 11 (Police Mock 6) sells in EMIs.
        rule.server().set("courses", "11", "price", "EMI - 99");
        MainActivity main = MainFlow.startMain();
        View card = MainFlow.plainCourseCard(main, "Police Mock 6");
        card.findViewById(R.id.buy_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.emiDialog.isShowing());
        main.paymentsBinding.couponEditText.setText("FLAT100");
        main.paymentsBinding.emiButton.performClick();

        MainFlow.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(BharatXWebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        JsonArray made = rule.server().records("transactions");
        JsonObject transaction = made.get(made.size() - 1).getAsJsonObject();
        // The price without "EMI - ", in paise as the listener sends it.
        assertEquals("9900", transaction.get("amount").getAsString());
        assertEquals("11", transaction.get("item_id").getAsString());
        assertEquals("1", transaction.get("item_type").getAsString());
        assertEquals("FLAT100", transaction.get("coupon_code").getAsString());
    }

    /** A course bought from Main after a coupon was accepted on the combo's sheet is ordered without that coupon. */
    @Test
    public void aCouponAcceptedOnAnEarlierSheetDoesNotGoWithTheNextPurchase() throws Exception {
        rule.configure("{\"basic\": {\"FREE_COURSE_MODE\": \"1\", \"ENABLE_TRENDING\": \"0\"}}");
        MainActivity main = MainFlow.startMain();
        main.openTile("combo", null);
        MainFlow.waitForText(main, "SSC GD + Mock Series");
        MainFlow.tap(main, "SSC GD + Mock Series");
        main.paymentsBinding.couponInput.setText("FLAT100");
        main.paymentsBinding.applyCouponButton.performClick();
        MainFlow.waitFor(() -> main.paymentsBinding.discountRow.getVisibility() == View.VISIBLE);
        main.paymentSheet.dismiss();

        MainFlow.plainCourseCard(main, "Police Mock 6").findViewById(R.id.buy_layout).performClick();
        MainFlow.waitFor(() -> rule.server().records("orders").size() > 0);
        JsonObject order = rule.server().records("orders").get(0).getAsJsonObject();
        assertEquals("11", order.get("itemid").getAsString());
        assertEquals("", order.get("coupon_code").getAsString());
        // ₹99 and its 18% handling fee, in paise.
        assertEquals(11700, order.get("amount").getAsLong());
    }

    /** Play offers a fresh, downloaded update: Main starts the flow and, once downloaded, asks to restart. */
    @Test
    public void freshUpdateStartsTheFlowAndPromptsWhenDownloaded() {
        rule.configure("{\"basic\":{},\"quiz\":{},\"advertisment\":{\"ENABLE_ADS\":\"1\"},\"social\":{},"
                + "\"test\":{},\"course\":{},\"paidCourse\":{}}");
        PendingIntent flow = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(),
                PendingIntent.FLAG_IMMUTABLE);
        UpdateManager.playAnswer = new UpdateInfo(2, 4, 11, flow);
        try {
            MainActivity main = startMain();
            shadowOf(Looper.getMainLooper()).idle();
            // The stand-in's flow ends with result 0 (the user backed out of Play's screen).
            assertEquals("Update Cancelled", ShadowToast.getTextOfLatestToast());
            assertEquals(true, main.updatePrompt.isShowing());

            // A stale offer (over 4 days) starts no flow.
            ShadowToast.reset();
            UpdateManager.playAnswer = new UpdateInfo(2, 5, 0, flow);
            startMain();
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            UpdateManager.playAnswer = new UpdateInfo(1, 0, 0, null);
        }
    }
}
