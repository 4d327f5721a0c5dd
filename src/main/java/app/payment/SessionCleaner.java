package app.payment;

import android.content.Context;

import app.util.AppUtils;

/**
 * Forgets, on sign-out, what the app kept for the signed-in user: the cached lists and the state of a
 * purchase under way (coupon, order, upsell, installment, plan, study pass, cart).
 */
public final class SessionCleaner {
    private static final String[] PURCHASE_KEYS = {"DISCOUNT_MODEL", "RAZORPAY_ORDER_ID", "COURSE_UPSELL_ITEMS",
            "COURSE_INSTALLMENT_MODEL", "COURSE_SELECTED_PRICE_PLAN_ID", "SELECTED_STUDYPASS",
            "SELECTED_DISCOUNT_MODEL", "CART_LIST", "USER_DETAILS"};

    private final Context context;

    public SessionCleaner(Context context) {
        this.context = context;
    }

    public void clearAll() {
        AppUtils.getCachePreferences(context).edit().clear().apply();
        android.content.SharedPreferences.Editor editor = AppUtils.getPreferences(context).edit();
        for (String key : PURCHASE_KEYS) {
            editor.remove(key);
        }
        editor.apply();
        new PurchaseNotificationStore(context).clearCache();
    }
}
