// The app's generated click-dispatcher class c_2 of the payment sheets; the
// kind picks the action: 2 apply the cart's coupon, 4 enrol directly when the total after discount
// is zero, 17 pay the custom order in EMIs, 29 close the live-class player choice.
package com.amplifyframework.devmenu;

import android.view.View;
import android.widget.Toast;

import app.adapter.LiveVideoAdapter3;
import app.listeners.CheckoutActivity;

import com.appx.core.activity.CartActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.defence.zone.R;
import com.google.gson.Gson;

public final class c_2 implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                CartActivity activity = (CartActivity) target;
                String coupon = activity.paymentBinding.couponCode.getText().toString();
                if (coupon.trim().isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.paymentViewModel.discount(activity, new DiscountRequestModel(coupon, "",
                        String.valueOf(activity.orderModel.getItemType()), String.valueOf(activity.orderModel.getItemId())));
                return;
            }
            case 4: {
                // Nothing is left to pay, so no payment gateway is opened: the server is asked to
                // enrol the user in the sheet's item (the one its coupon was checked for), and it decides.
                CheckoutActivity activity = (CheckoutActivity) target;
                DiscountRequestModel request = new Gson().fromJson(activity.preferences.getString("DISCOUNT_REQUEST_MODEL", null), DiscountRequestModel.class);
                activity.courseViewModel.buyItemForFree(activity, request.getItemType(), request.getItemId());
                return;
            }
            case 17: {
                PaymentFormActivity activity = (PaymentFormActivity) target;
                CustomOrderModel order = activity.customOrderModel;
                activity.paymentDialog.dismiss();
                // "EMI - 1200" is paid as 1200; the amount must be a whole number.
                activity.bharatXViewModel.initiatePayment(activity,
                        Long.parseLong(activity.paymentViewModel.getTransactionPrice(order.getPrice().replace("EMI - ", ""))),
                        order.getItemType(), order.getItemId(), activity.paymentsBinding.phoneInput.getText().toString());
                return;
            }
            case 29:
                ((LiveVideoAdapter3) target).dialog.dismiss();
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
