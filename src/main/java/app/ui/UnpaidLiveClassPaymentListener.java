/*
 * Click handler that starts a Razorpay Checkout for the course shown in a
 * FragmentLiveClassYoutubeUnpaid. It builds a PaymentHelper with the price converted to the
 * smallest currency unit and fills a notes object with the user, item type 1, item ID and amount.
 * It then sets checkout options with an INR amount, a description and email and phone prefilled
 * from the login manager, and opens the checkout over the fragment's activity.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.appx.core.utils.PaymentHelper;
import com.defence.zone.R;
import com.razorpay.Checkout;

import app.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnpaidLiveClassPaymentListener implements View.OnClickListener {
    public final FragmentLiveClassYoutubeUnpaid fragment;

    public UnpaidLiveClassPaymentListener(FragmentLiveClassYoutubeUnpaid fragmentLiveClassYoutubeUnpaid) {
        this.fragment = fragmentLiveClassYoutubeUnpaid;
    }

    @Override
    public final void onClick(View view) {
        // The price must be a whole-number string. "499" becomes 49900 paise, while "499.00" makes
        // parseInt throw before any checkout is built, and that exception leaves onClick uncaught.
        PaymentHelper paymentHelper = new PaymentHelper(this.fragment.getContext(), String.valueOf(Integer.parseInt(this.fragment.courseModel.getPrice()) * 100));
        int id2 = Integer.parseInt(this.fragment.courseModel.getId());
        String name = this.fragment.courseModel.getCourse_name();
        Integer amount = Integer.parseInt(this.fragment.courseModel.getPrice()) * 100;
        FragmentActivity activity = this.fragment.getActivity();
        paymentHelper.itemId = id2;
        paymentHelper.itemType = 1;
        Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.app_logo);
        JSONObject notes = new JSONObject();
        try {
            notes.put("base_url", "https://api.learning-portal.example/");
            notes.put("user_id", paymentHelper.loginManager.getUserId());
            notes.put("item_type", 1);
            notes.put("item_id", id2);
            notes.put("amount", paymentHelper.amount);
        } catch (JSONException e) {
            // A failed put is only printed, and the checkout still opens with whatever notes were
            // added.
            e.printStackTrace();
        }
        // For example, a course named "Physics" gives "Buying a Course : Physics".
        paymentHelper.description = new StringBuilder("Buying a Course : ").append(name).toString();
        paymentHelper.amount = amount;
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Online Classes");
            options.put("description", paymentHelper.description);
            options.put("currency", "INR");
            options.put("amount", paymentHelper.amount);
            options.put("prefill.email", paymentHelper.loginManager.getEmail());
            options.put("prefill.contact", paymentHelper.loginManager.getPhone());
            options.put("payment_capture", 1);
            options.put("notes", notes);
            // Any failure while building the options or opening the checkout is caught and logged,
            // and then no checkout appears.
            checkout.open(activity, options);
            Logger.log(options.toString());
        } catch (Exception e) {
            Logger.log("Error in starting Razorpay Checkout %s", e.getMessage());
        }
    }
}
