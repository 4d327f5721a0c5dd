package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.appx.core.activity.MainActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.ui.MainFlow;

/** Buying a course with study material on Main offers the material first; Proceed orders both. */
@RunWith(RobolectricTestRunner.class)
public class CourseClickListenerTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void proceedOnTheStudyMaterialSheetOrdersTheCourseWithIt() throws Exception {
        // Free course mode lists the courses with the plain course cards (EmptyCourseAdapter); with
        // trending off the course home is the All courses list alone.
        rule.configure("{\"basic\": {\"FREE_COURSE_MODE\": \"1\", \"ENABLE_TRENDING\": \"0\"}}");
        MainActivity main = MainFlow.startMain();
        View card = MainFlow.plainCourseCard(main, "NDA Foundation");
        assertNotNull(card);

        // Course 3 (not bought by user 1) has two plans and the ₹399 "NDA printed notes" study material.
        card.findViewById(R.id.buy_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog plans = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(plans).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("NDA printed notes", ((TextView) sheet.findViewById(R.id.comboBookTitle)).getText().toString());

        JSONObject earlier = Checkout.getLastOptionsForTest();
        sheet.findViewById(R.id.comboBookProceed).performClick();
        assertTrue(MainFlow.waitFor(() -> Checkout.getLastOptionsForTest() != earlier));
        // The order: plan 1 (₹1999) plus the study material at ₹399 and the 18% fee (₹432), in paise.
        JsonArray orders = rule.server().records("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("3", order.get("itemid").getAsString());
        assertEquals("1", order.get("pricing_plan_id").getAsString());
        assertEquals("1", order.get("is_studymaterial_selected").getAsString());
        assertEquals(283000, order.get("amount").getAsLong());
        assertEquals(order.get("orderId").getAsString(), Checkout.getLastOptionsForTest().getString("order_id"));
    }
}
