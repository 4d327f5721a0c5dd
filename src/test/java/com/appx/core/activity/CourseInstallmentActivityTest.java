package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.adapter.PurchaseAdapter;
import app.ui.MainFlow;
import app.ui.MyPurchasesFragment;

/** A bought course's "Pay in installments" lists its installments; consecutive unpaid ones are ordered and paid. */
@RunWith(RobolectricTestRunner.class)
public class CourseInstallmentActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** My purchases of user 2 (course 3, in three unpaid installments), and its installment button: the installments. */
    private CourseInstallmentActivity openInstallments() throws InterruptedException {
        MainFlow.signIn("2");
        MyPurchaseActivity purchases = Robolectric.buildActivity(MyPurchaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPurchaseActivity.class)).setup().get();
        MyPurchasesFragment page = null;
        for (Fragment f : purchases.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyPurchasesFragment) {
                page = (MyPurchasesFragment) f;
            }
        }
        RecyclerView list = page.binding.purchasesList;
        MainFlow.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layOut(list);
        PurchaseAdapter.CoursePurchaseViewHolder row = (PurchaseAdapter.CoursePurchaseViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, row.binding.notesButton.getVisibility());
        row.binding.notesButton.performClick();
        Intent next = shadowOf(purchases).getNextStartedActivity();
        assertEquals(CourseInstallmentActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CourseInstallmentActivity.class, next).setup().get();
    }

    private static View installment(CourseInstallmentActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.c_list);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void consecutiveInstallmentsAreOrderedAndPaid() throws Exception {
        CourseInstallmentActivity activity = openInstallments();
        RecyclerView list = activity.findViewById(R.id.c_list);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = installment(activity, 0);
        assertEquals("Installment No : 1", ((TextView) first.findViewById(R.id.no)).getText().toString());
        assertEquals("Validity : 1 month", ((TextView) first.findViewById(com.razorpay.R.id.title)).getText().toString());

        first.performClick();
        installment(activity, 1).performClick();
        assertEquals(2, activity.selectedInstallments.size());
        activity.findViewById(R.id.c_action).performClick();
        // Installments 1 and 2: ₹2000.
        assertEquals("₹ 2000.00", activity.paymentDialogBinding.originalPrice.getText().toString());

        JSONObject earlier = Checkout.getLastOptionsForTest();
        activity.paymentDialogBinding.payButton.performClick();
        MainFlow.waitFor(() -> Checkout.getLastOptionsForTest() != earlier);
        JSONObject options = Checkout.getLastOptionsForTest();
        assertTrue(options != null && options != earlier);
        assertTrue(options.getString("order_id").startsWith("order_"));
        assertEquals(3, options.getJSONObject("notes").getInt("item_id"));
        assertEquals("1,2", options.getJSONObject("notes").getString("installment_no"));
        assertEquals(236000.0, options.getDouble("amount"), 0.001);
        JsonArray orders = rule.server().records("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("1,2", order.get("installment_no").getAsString());
        assertEquals(236000, order.get("amount").getAsLong());
    }

    @Test
    public void aGapInThePickedInstallmentsIsRefused() throws Exception {
        CourseInstallmentActivity activity = openInstallments();
        installment(activity, 0).performClick();
        installment(activity, 2).performClick();
        assertEquals("Only consecutive installments can be selected", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.selectedInstallments.size());
        assertNotNull(activity.selectedInstallments.get(0));
        assertEquals(1, activity.selectedInstallments.get(0).getInsNo());
    }
}
