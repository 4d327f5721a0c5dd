package com.appx.core.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PaymentResponse;
import com.appx.core.model.PaymentType;

import app.callback.BaseView;
import app.callback.CounsellingView;
import app.callback.PaymentListener;
import app.callback.PaymentDiscountListener;
import app.config.AppConfig;
import app.listeners.CheckoutActivity;

/**
 * The coupon of a pending purchase, the gateway order that the checkout opens, and the amount
 * the gateway is asked for.
 */
public class PaymentViewModel extends CustomViewModel {

    public PaymentViewModel(Application application) {
        super(application);
    }

    /** Whether the payment sheets offer coupon entry. */
    public boolean isDiscountEnabled() {
        return AppConfig.isDiscountEnabled();
    }

    /** The coupon the server accepted for the pending purchase, or null. */
    public DiscountModel getDiscount() {
        return read(DISCOUNT, DiscountModel.class);
    }

    /** Forgets the coupon of an earlier purchase. */
    public void resetDiscountModel() {
        getPrefs().edit().remove(DISCOUNT).remove("DISCOUNT_REQUEST_MODEL").apply();
    }

    /** The gateway order id of the order created last. */
    public String getRazorPayOrderId() {
        return getPrefs().getString(RAZORPAY_ORDER_ID, "");
    }

    /** The amount the gateway is asked for, in paise: "499" gives "49900", "10.5" gives "1050". */
    public String getTransactionPrice(String price) {
        return toPaise(price);
    }

    /**
     * Checks a coupon for an item with the server. The listener gets the accepted coupon, or null
     * when the server turns it down.
     */
    public void discount(PaymentDiscountListener listener, DiscountRequestModel request) {
        save("DISCOUNT_REQUEST_MODEL", request);
        String installment = getPrefs().getString("COURSE_INSTALLMENT_MODEL", null) == null ? ""
                : app.util.AppUtils.getInstallmentNumber();
        send(getApi().getDiscountCoupon(request.getCouponCode(), getUserId(), request.getItemType(),
                request.getItemId(), getPrefs().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), installment),
                listener, body -> {
                    DiscountModel discount = body.getData();
                    save(DISCOUNT, discount);
                    listener.applyDiscount(discount);
                }, (code, message) -> {
                    save(DISCOUNT, null);
                    if (code == 0 || code == 401) listener.showError(message);
                    listener.applyDiscount(null);
                });
    }

    /** Creates the gateway order for an item at price (rupees) and opens the checkout for it. */
    public void startPaymentApi(CheckoutActivity host, int itemId, int itemType, String price, PaymentType gateway) {
        startOrder(host, host, itemId, itemType, String.valueOf(host.getTitle()), toPaise(price), 0, 0);
    }

    /** Creates the gateway order for an item at price (paise) and opens the checkout for it. */
    public void callPaymentApi(CheckoutActivity host, int itemId, int itemType, String title, String price,
                               Activity activity, int gateway) {
        startOrder(host, activity, itemId, itemType, title, price, 0, 0);
    }

    /** As above, with the study material and book choices going with the order. */
    public void callPaymentApi(CheckoutActivity host, int itemId, int itemType, String title, String price,
                               Activity activity, int gateway, int studyMaterialSelected, int bookSelected) {
        startOrder(host, activity, itemId, itemType, title, price, studyMaterialSelected, bookSelected);
    }

    /**
     * Orders a combo (item type 4) at price (paise) and opens the checkout for it through the
     * calling activity, which shows the progress; host, the screen's payment callback, may be null.
     */
    public void callPaymentApi(app.callback.PaymentCallback host, int comboId, String price, Activity activity,
                               int gateway, int studyMaterialSelected, int bookSelected) {
        startOrder((CheckoutActivity) activity, activity, comboId, 4, String.valueOf(activity.getTitle()), price,
                studyMaterialSelected, bookSelected);
    }

    /**
     * Opens the checkout of an item at price (paise) from activity, which must be the payment
     * screen (a CheckoutActivity, told of the outcome as callback): the server creates and signs the
     * order with the study material and book choices. A pricingPlanId other than 0 replaces the plan
     * chosen on the sheet.
     */
    public void generateChecksum(Activity activity, app.callback.PaymentCallback callback, String price, int itemId,
                                 int itemType, int pricingPlanId, int studyMaterialSelected, int bookSelected) {
        if (pricingPlanId != 0) {
            getPrefs().edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", String.valueOf(pricingPlanId)).apply();
        }
        startOrder((CheckoutActivity) activity, activity, itemId, itemType, String.valueOf(activity.getTitle()), price,
                studyMaterialSelected, bookSelected);
    }

    /**
     * Creates the gateway order for a custom order (price in rupees) and opens the checkout for it
     * through host; studyMaterialSelected and bookSelected go with the order.
     */
    public void callPaymentApi(CheckoutActivity host, CustomOrderModel order, int gateway, int studyMaterialSelected,
                               int bookSelected) {
        startOrder(host, host, order.getItemId(), order.getItemType(), order.getItemName(), toPaise(order.getPrice()),
                studyMaterialSelected, bookSelected);
    }

    /**
     * Creates the gateway order for an installment of amount (whole rupees) of an item, with the
     * coupon as typed (may be empty), and opens the checkout for it.
     */
    public void initiatePayment(CheckoutActivity host, long amount, int itemType, int itemId, String coupon) {
        startOrder(host, host, itemId, itemType, String.valueOf(host.getTitle()), toPaise(String.valueOf(amount)), 0, 0,
                coupon);
    }

    /**
     * Creates the order that extends a bought course (is_extended; the server prices it) and opens
     * the checkout for it at the order's amount.
     */
    public void startExtendedOrder(CheckoutActivity host, int itemId, String title, String price) {
        DiscountModel discount = getDiscount();
        String referral = app.util.AppUtils.getReferralCredits(getPrefs());
        host.showPleaseWaitDialog();
        send(getApi().createOrderWithExtended(getUserId(), itemId, com.appx.core.model.PurchaseType.Course.getKey(),
                discount == null ? "" : discount.getCouponCode(), referral == null ? "" : referral, "0", "0", "1",
                getPrefs().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")), null, body -> {
            host.dismissPleaseWaitDialog();
            getPrefs().edit().putString(RAZORPAY_ORDER_ID, body.getOrderId()).apply();
            host.startCoursePayment(host, itemId, com.appx.core.model.PurchaseType.Course.getKey(), title,
                    body.getAmount(), 0, 0);
        }, (code, message) -> {
            host.dismissPleaseWaitDialog();
            android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_LONG).show();
        });
    }

    /** Records a sales lead for an item; callback hears how the call ended. */
    public void insertLeads(zn.d_2<PaymentResponse> callback, String remarks, int itemId, int itemType) {
        getApi().insertLeadsData(getUserId(), itemId, itemType, remarks).C(callback);
    }

    /** Asks the server for an EMI plan for an item; the view hears the server's answer. */
    public void requestEmi(PaymentListener view, String itemId, String itemType) {
        AppConfig user = getUser();
        send(getApi().requestEmi(getUserId(), itemId, itemType, user.getEmail(), user.getPhone(), user.getName()),
                view, body -> view.onMessage(body.getMessage()));
    }

    /** The counselling sessions on sale. */
    public void getCounsellingList(CounsellingView view) {
        send(getApi().getCounsellingList(), view, body -> {
            if (body.getData() == null || body.getData().isEmpty()) view.hideCounsellingList();
            else view.showCounsellingList(body.getData());
        });
    }

    /** Sends the offline test-series form; the view hears the server's answer. */
    public void submitOfflineTest(PaymentListener view, java.util.Map<String, String> fields) {
        send(getApi().postOfflineTest(fields), view, body -> view.onMessage(body.getMessage()));
    }

    /** Creates the gateway order for a custom order and opens the checkout for it. */
    public void initiatePayment(BaseView view, CustomOrderModel order) {
        Activity activity = view instanceof Fragment ? ((Fragment) view).requireActivity() : (Activity) view;
        startOrder((CheckoutActivity) activity, activity, order.getItemId(), order.getItemType(), order.getItemName(),
                toPaise(order.getPrice()), flag(order.getStudyMaterialSelected()), flag(order.getBookSelected()));
    }
}
