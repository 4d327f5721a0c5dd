package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NavDrawerType;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapter.PurchaseAdapter;
import app.ui.MainFlow;
import app.ui.MyPurchasesFragment;

/** My purchases lists what the signed-in user bought, from the server; a row's Invoice and Certificate open them; or in tabs, with a Test Series tab. */
@RunWith(RobolectricTestRunner.class)
public class MyPurchaseActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void purchasesOfTheUserAreListed() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("userid", "1").putString("token", "seed-token-1").commit();
        MyPurchaseActivity activity = Robolectric.buildActivity(MyPurchaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPurchaseActivity.class)).setup().get();
        MyPurchasesFragment page = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyPurchasesFragment) {
                page = (MyPurchasesFragment) f;
            }
        }
        assertNotNull(page);
        RecyclerView list = page.binding.purchasesList;
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // User 1 bought course 1 and test series 1 (stubs/server/data.json).
        assertNotNull(list.getAdapter());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, page.binding.progressBar.getVisibility());

        // The course row's buttons say what they open; its Certificate opens the certificate.
        View course = MainFlow.row(list, 0).itemView;
        assertEquals(View.VISIBLE, MainFlow.withText(course, "Invoice").getVisibility());
        MainFlow.withText(course, "Certificate").performClick();
        assertEquals("https://example.com/certificate/1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // The test series row's Invoice opens its invoice in the app's web view.
        MainFlow.laidOut(list);
        View invoice = ((PurchaseAdapter.TestSeriesViewHolder) MainFlow.row(list, 1)).binding.invoiceButton;
        assertEquals(View.VISIBLE, invoice.getVisibility());
        invoice.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/invoice/2", opened.getStringExtra("url"));
    }

    /** With purchases in tabs, My purchases from Main's drawer lists all the test series on its Test Series tab. */
    @Test
    public void theTestSeriesTabListsTheTestSeries() throws Exception {
        rule.configure("{\"basic\": {\"SEPARATE_PURCHASES_IN_MY_PURCHASES\": \"1\"}}");
        // The bought series is not among the live ones; another is bought after the tenth.
        rule.server().set("testSeries", "1", "isLive", "0");
        String id = "";
        for (int i = 3; i <= 12; i++) id = rule.server().add("testSeries", "{\"title\": \"Series " + i + "\", \"price\": \"99\", \"isLive\": \"0\"}");
        rule.server().add("purchases", "{\"userId\": \"1\", \"itemType\": \"3\", \"itemId\": \"" + id + "\"}");
        MainActivity main = MainFlow.startMain();
        MainFlow.tapDrawer(main, NavDrawerType.MY_PURCHASES);
        MyPurchaseActivity purchases = Robolectric.buildActivity(MyPurchaseActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((TabLayout) purchases.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertTrue(MainFlow.waitForText(purchases, "SSC GD Mock Series").contains("SSC GD Mock Series"));
        // Both loads' "Please wait" dialogs are closed once their answers are in.
        assertFalse(MainFlow.pleaseWaitShown());
        RecyclerView list = MainFlow.listOf(purchases.getWindow().getDecorView(), app.adapter.TestSeriesAdapter.class);
        assertEquals(12, list.getAdapter().getItemCount());
        MainFlow.laidOut(list).scrollToPosition(11);
        assertTrue(MainFlow.waitForText(purchases, "Series 12").contains("Series 12"));
        list.scrollToPosition(0);
        MainFlow.laidOut(list);
        // User 1 bought the series: a tap opens its tests, not its purchase page.
        MainFlow.tap(purchases, "SSC GD Mock Series");
        Intent opened = shadowOf(purchases).getNextStartedActivity();
        assertEquals(TestSeriesActivity.class.getName(), opened.getComponent().getClassName());
        // The screen shows the series' own subjects, not the series on sale.
        TestSeriesActivity series = Robolectric.buildActivity(TestSeriesActivity.class, opened).setup().get();
        assertTrue(MainFlow.waitForText(series, "Full Length").contains("Full Length"));
        // A bought series offers no "Buy now".
        assertNull(MainFlow.viewWithText(series, "Buy now"));
        assertFalse(MainFlow.pleaseWaitShown());
        // A pull to refresh back on the tab loads the picked series' tests and opens them again.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = purchases.findViewById(R.id.content_refresh);
        java.lang.reflect.Field listener = refresh.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        MainFlow.waitFor(() -> shadowOf(purchases).peekNextStartedActivity() != null);
        TestSeriesActivity again = Robolectric.buildActivity(TestSeriesActivity.class, shadowOf(purchases).getNextStartedActivity()).setup().get();
        assertTrue(MainFlow.waitForText(again, "Full Length").contains("Full Length"));
        assertNull(MainFlow.viewWithText(again, "Buy now"));
    }

    /** On a course's validity extension sheet from My purchases, "Have a coupon?" opens the coupon entry, and a coupon shows the server's answer. */
    @Test
    public void haveACouponOnTheExtensionSheetOpensTheCouponEntry() throws Exception {
        MainActivity main = MainFlow.startMain();
        MainFlow.tapDrawer(main, NavDrawerType.MY_PURCHASES);
        MyPurchaseActivity purchases = Robolectric.buildActivity(MyPurchaseActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        MainFlow.waitForText(purchases, "SSC GD Complete Batch");
        RecyclerView list = MainFlow.listOf(purchases.getWindow().getDecorView(), PurchaseAdapter.class);
        // Course 1 (stubs/server/data.json) can be extended by 3 months for ₹199.
        MainFlow.withText(MainFlow.row(list, 0).itemView, "Download").performClick();
        MainFlow.withText(purchases.binding.root, "Have a coupon?").performClick();
        assertTrue(purchases.binding.couponInput.isShown());
        purchases.binding.couponInput.setText("FLAT100");
        purchases.binding.applyCouponButton.performClick();
        assertTrue(MainFlow.waitFor(() -> purchases.binding.discountRow.getVisibility() == View.VISIBLE));
        // ₹100 off the ₹199 extension; the order and the gateway charge the ₹99 shown.
        assertEquals("₹ 99.00", purchases.binding.totalPrice.getText().toString());
        org.json.JSONObject earlier = com.razorpay.Checkout.getLastOptionsForTest();
        purchases.binding.payButton.performClick();
        MainFlow.waitFor(() -> com.razorpay.Checkout.getLastOptionsForTest() != earlier);
        com.google.gson.JsonArray orders = rule.server().records("orders");
        assertEquals(9900, orders.get(orders.size() - 1).getAsJsonObject().get("amount").getAsLong());
        assertEquals(9900.0, com.razorpay.Checkout.getLastOptionsForTest().getDouble("amount"), 0.001);
    }
}
