package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.MainActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.PaymentsBinding;
import app.util.AppUtils;

/**
 * A featured offer picked on a course's overview is applied to its payment sheet by the
 * server; closing the sheet forgets the picked offer; Buy on a course with plans and
 * add-ons asks for both, with the running total; pay later on its sheet opens BharatX;
 * Play billing on the sheet closes it and says the payment was not made; an unbought
 * course's overview stores a demo lead; Free, or Pay on a sheet a coupon took to ₹ 0.00, enrols.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCourseDetailFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void aPickedOfferIsAppliedToTheSheetAndForgottenWhenItCloses() throws Exception {
        // The first card's "More info": course 1's overview.
        Intent next = MainFlow.moreInfo();
        CourseExploreActivity explore = Robolectric.buildActivity(CourseExploreActivity.class, next).setup().get();
        // GD20 is course 1's featured offer (20% off, at most ₹150).
        MainFlow.waitForText(explore, "GD20");
        View offer = MainFlow.withText(explore.getWindow().getDecorView(), "GD20");
        while (!(offer.getParent() instanceof RecyclerView)) {
            offer = (View) offer.getParent();
        }
        offer.performClick();
        assertNotNull(AppUtils.getPreferences(explore).getString("SELECTED_DISCOUNT_MODEL", null));

        VideoCourseDetailFragment page = null;
        for (Fragment f : explore.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoCourseDetailFragment) {
                page = (VideoCourseDetailFragment) f;
            }
        }
        assertNotNull(page.getPaymentsDialog());
        assertTrue(page.getPaymentsDialog().isShowing());
        PaymentsBinding sheet = page.paymentsBinding;
        MainFlow.waitFor(() -> sheet.statusLayout.getVisibility() == View.VISIBLE);
        assertEquals("Coupon applied successfully - Flat 150/- Off", sheet.statusMessage.getText().toString());
        assertEquals("₹ 150.00", sheet.discountAmount.getText().toString());

        page.getPaymentsDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppUtils.getPreferences(explore).getString("SELECTED_DISCOUNT_MODEL", null));
    }

    /** The overview of the course whose card on Main's Courses tab is titled so (user 1). */
    private static CourseExploreActivity overview(String title) throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.findViewById(R.id.tab_courses).performClick();
        return overview(main, title);
    }

    /** The overview of the course whose card on Main's shown course list is titled so. */
    private static CourseExploreActivity overview(MainActivity main, String title) throws InterruptedException {
        MainFlow.waitForText(main, title);
        View card = MainFlow.withText(main.findViewById(R.id.main_container), title);
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        MainFlow.withText(card, "More info").performClick();
        return Robolectric.buildActivity(CourseExploreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static VideoCourseDetailFragment page(CourseExploreActivity explore) {
        for (Fragment f : explore.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoCourseDetailFragment) {
                return (VideoCourseDetailFragment) f;
            }
        }
        throw new AssertionError("no course page");
    }

    /** Taps the row (of a sheet's list) that shows text. */
    /** Course 1's page opened by user 3, with its payment sheet open. */
    private static VideoCourseDetailFragment courseOneSheetOfUser3() throws InterruptedException {
        CourseExploreActivity explore = overview("SSC GD Complete Batch");
        MainFlow.signIn("3");
        MainFlow.waitForText(explore, "Live and recorded classes with tests.");
        VideoCourseDetailFragment page = page(explore);
        page.binding.buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static void tapRow(View root, String text) {
        View row = MainFlow.withText(root, text);
        assertNotNull(text, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void aPlanAndAnAddOnLeadToTheSheetWherePayLaterOpensBharatX() throws Exception {
        // Course 3: two plans, one ₹99 add-on, ₹1000 installments; user 1 has not bought it.
        CourseExploreActivity explore = overview("NDA Foundation");
        MainFlow.waitForText(explore, "Mathematics and GAT for NDA.");
        VideoCourseDetailFragment page = page(explore);
        page.binding.buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.getPricingPlansDialog().isShowing());
        tapRow(page.getPricingPlansDialog().getWindow().getDecorView(), "6 months");
        assertEquals("1", AppUtils.getPreferences(explore).getString("COURSE_SELECTED_PRICE_PLAN_ID", null));
        assertTrue(page.getUpSellDialog().isShowing());
        RecyclerView addOns = (RecyclerView) page.getUpSellBinding().recyclerView;
        MainFlow.waitFor(() -> addOns.getAdapter().getItemCount() > 0);
        addOns.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        addOns.layout(0, 0, 1000, 2000);
        View addOn = MainFlow.withText(addOns, "+ ₹ 99");
        assertNotNull(addOn);
        addOn.performClick();
        assertEquals("Total Price : ₹ 3098", ((TextView) page.getUpSellBinding().finalPriceText).getText().toString());
        ((View) page.getUpSellBinding().proceedButton).performClick();
        assertEquals("{\"2\":\"99\"}", AppUtils.getPreferences(explore).getString("COURSE_UPSELL_ITEMS", null));

        PaymentsBinding sheet = page.paymentsBinding;
        assertTrue(page.getPaymentsDialog().isShowing());
        assertEquals(View.VISIBLE, sheet.installmentLayout.getVisibility());
        sheet.installmentLayout.performClick();
        // `post/create_transaction` for the ₹1000 installment, then the BharatX page at its redirect URL.
        MainFlow.waitFor(() -> shadowOf(explore).peekNextStartedActivity() != null);
        Intent bharatX = shadowOf(explore).getNextStartedActivity();
        assertEquals(com.appx.core.activity.BharatXWebViewActivity.class.getName(), bharatX.getComponent().getClassName());
        com.google.gson.JsonArray made = rule.server().records("transactions");
        com.google.gson.JsonObject transaction = made.get(made.size() - 1).getAsJsonObject();
        assertEquals("1000", transaction.get("amount").getAsString());
        assertEquals("3", transaction.get("item_id").getAsString());
        assertEquals("https://example.com/paylater/" + transaction.get("id").getAsString(), bharatX.getStringExtra("url"));
    }

    /** The overview of a course the user has not bought stores a demo lead for it. */
    @Test
    public void anUnboughtCourseOverviewStoresADemoLead() throws Exception {
        overview("NDA Foundation");
        assertTrue(MainFlow.waitFor(() -> rule.server().records("leads").size() > 0));
        com.google.gson.JsonObject lead = rule.server().records("leads").get(0).getAsJsonObject();
        assertEquals("1", lead.get("userId").getAsString());
        assertEquals("3", lead.get("itemId").getAsString());
    }

    @Test
    public void playBillingOnTheSheetSaysThePaymentWasNotMade() throws Exception {
        // The server's configuration shows the Play billing ("help") row on payment sheets.
        rule.configure("{\"SHOW_PAYMENT_HELP\": \"1\"}");
        CourseExploreActivity explore = overview("SSC GD Complete Batch");
        MainFlow.waitForText(explore, "Live and recorded classes with tests.");
        VideoCourseDetailFragment page = page(explore);
        page.binding.buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PaymentsBinding sheet = page.paymentsBinding;
        assertTrue(page.getPaymentsDialog().isShowing());
        assertEquals(View.VISIBLE, sheet.helpButton.getVisibility());

        sheet.helpButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.getPaymentsDialog().isShowing());
        assertEquals("Payment not made: Google Play billing is not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedCouponTurnsRedAndPayChargesTheTotalShownAfterACappedCoupon() throws Exception {
        // The buyer is user 3, who has not bought course 1.
        VideoCourseDetailFragment page = courseOneSheetOfUser3();
        PaymentsBinding sheet = page.paymentsBinding;
        // ₹999 and its 18% handling fee.
        assertEquals("₹ 1179.00", sheet.totalPrice.getText().toString());
        // The sheet opens with its coupon entry (discountLayout) shown.
        assertTrue(sheet.couponInput.isShown());

        sheet.couponInput.setText("NOSUCH");
        sheet.applyButton.performClick();
        MainFlow.waitFor(() -> sheet.statusLayout.getVisibility() == View.VISIBLE);
        assertEquals(page.getString(R.string.invalid_coupon), sheet.statusMessage.getText().toString());

        // GD20: 20% of ₹999 is ₹200, capped at ₹150; price and fee follow the capped discount.
        sheet.couponInput.setText("GD20");
        sheet.applyButton.performClick();
        MainFlow.waitFor(() -> sheet.discountRow.getVisibility() == View.VISIBLE);
        assertEquals("₹ 849.00", sheet.discountedPrice.getText().toString());
        assertEquals("₹ 1002.00", sheet.totalPrice.getText().toString());

        org.json.JSONObject earlier = com.razorpay.Checkout.getLastOptionsForTest();
        sheet.proceedButton.performClick();
        MainFlow.waitFor(() -> com.razorpay.Checkout.getLastOptionsForTest() != earlier);
        com.google.gson.JsonArray orders = rule.server().records("orders");
        com.google.gson.JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("GD20", order.get("coupon_code").getAsString());
        assertEquals(100200, order.get("amount").getAsLong());
        assertEquals(100200.0, com.razorpay.Checkout.getLastOptionsForTest().getDouble("amount"), 0.001);
        // The gateway stand-in answers unpaid, and the course page shows the outcome screen.
        Intent[] outcome = {null};
        MainFlow.waitFor(() -> {
            Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
            outcome[0] = next != null ? next : outcome[0];
            return outcome[0] != null && "Payment failed".equals(outcome[0].getStringExtra("title"));
        });
        assertEquals("Payment failed", outcome[0].getStringExtra("title"));
    }

    /** Whether the server holds a purchase of that course by that user. */
    private boolean bought(String userId, String courseId) {
        for (com.google.gson.JsonElement p : rule.server().records("purchases")) {
            com.google.gson.JsonObject o = p.getAsJsonObject();
            if (userId.equals(o.get("userId").getAsString()) && "1".equals(o.get("itemType").getAsString())
                    && courseId.equals(o.get("itemId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** "Free" on a free course's page enrols the user and says the purchase went through. */
    @Test
    public void freeOnAFreeCoursesPageEnrols() throws Exception {
        // Course 2 is offered free (price "-10" shows the page's Free button); it is listed under All Courses.
        rule.server().set("courses", "2", "price", "-10");
        MainActivity main = MainFlow.startMain();
        main.findViewById(R.id.tab_courses).performClick();
        MainFlow.waitForText(main, "NDA Foundation");
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.course_tabs)).getTabAt(1).select();
        CourseExploreActivity explore = overview(main, "Free Maths Basics");
        MainFlow.waitForText(explore, "Number system and arithmetic.");
        VideoCourseDetailFragment page = page(explore);
        assertEquals(View.VISIBLE, page.binding.free.getVisibility());
        page.binding.free.performClick();
        assertTrue(MainFlow.waitFor(() -> explore.getString(R.string.transaction_successful).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(bought("1", "2"));
    }

    /** A coupon that takes the sheet's total to ₹ 0.00 makes its Pay enrol the user, with no order for the gateway. */
    @Test
    public void payAfterACouponToZeroEnrolsWithoutTheGateway() throws Exception {
        // Course 1 at ₹100, and FLAT100 takes ₹100 off any item; the buyer is user 3, who has not bought it.
        rule.server().set("courses", "1", "price", "100");
        VideoCourseDetailFragment page = courseOneSheetOfUser3();
        PaymentsBinding sheet = page.paymentsBinding;
        sheet.discountLayout.performClick();
        sheet.couponInput.setText("FLAT100");
        sheet.applyButton.performClick();
        MainFlow.waitFor(() -> sheet.discountRow.getVisibility() == View.VISIBLE);
        assertEquals("₹ 0.00", sheet.totalPrice.getText().toString());

        org.json.JSONObject earlier = com.razorpay.Checkout.getLastOptionsForTest();
        sheet.proceedButton.performClick();
        assertTrue(MainFlow.waitFor(() -> bought("3", "1")));
        assertEquals(0, rule.server().records("orders").size());
        assertTrue(com.razorpay.Checkout.getLastOptionsForTest() == earlier);
    }
}
