package com.appx.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import com.defence.zone.R;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.StudyPassDataModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.ApiService;
import app.callback.BaseView;
import app.config.AppConfig;
import app.listeners.CheckoutActivity;
import app.util.AppUtils;

/**
 * Base of the app's view models: the API service, the app's preferences (where what a view model
 * keeps outlives the screen that asked for it) and the signed-in user.
 */
public class CustomViewModel extends AndroidViewModel {
    protected final Gson gson = new Gson();

    public CustomViewModel(Application application) {
        super(application);
    }

    protected Context getContext() {
        return getApplication();
    }

    protected ApiService getApi() {
        return ApiClient.getInstance(getApplication()).getApi();
    }

    protected SharedPreferences getPrefs() {
        return AppUtils.getPreferences(getApplication());
    }

    protected AppConfig getUser() {
        return new AppConfig(getApplication());
    }

    protected String getUserId() {
        return getUser().getUserId();
    }

    protected void save(String key, Object value) {
        if (value == null) {
            getPrefs().edit().remove(key).apply();
        } else {
            getPrefs().edit().putString(key, gson.toJson(value)).apply();
        }
    }

    protected <T> T read(String key, Type type) {
        String json = getPrefs().getString(key, null);
        if (json == null || json.isEmpty()) return null;
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A stored list, or an empty one when nothing is stored. */
    protected <T> List<T> readList(String key, Type listType) {
        List<T> list = read(key, listType);
        return list == null ? new ArrayList<>() : list;
    }

    /** Key of the coupon the server accepted for the pending purchase (a DiscountModel). */
    static final String DISCOUNT = "DISCOUNT_MODEL";
    /** Key of the gateway order id of the pending purchase. */
    static final String RAZORPAY_ORDER_ID = "RAZORPAY_ORDER_ID";
    private static final Type UPSELL_MAP = new TypeToken<Map<String, String>>() {}.getType();

    /**
     * Creates the payment order of an item on the server (with the coupon, referral credits,
     * upsell items, installment and pricing plan chosen on the screens before), keeps its gateway
     * order id and opens the gateway checkout for it, at the order's amount, through the host. The server and the gateway
     * decide whether anything gets paid.
     */
    protected void startOrder(CheckoutActivity host, android.app.Activity activity, int itemId, int itemType,
                              String title, String price, int studyMaterialSelected, int bookSelected) {
        DiscountModel discount = read(DISCOUNT, DiscountModel.class);
        startOrder(host, activity, itemId, itemType, title, price, studyMaterialSelected, bookSelected,
                discount == null ? "" : discount.getCouponCode());
    }

    /** As above, with the coupon code to send given by the caller. */
    protected void startOrder(CheckoutActivity host, android.app.Activity activity, int itemId, int itemType,
                              String title, String price, int studyMaterialSelected, int bookSelected, String coupon) {
        Map<String, String> upsell = read("COURSE_UPSELL_ITEMS", UPSELL_MAP);
        boolean noUpsell = upsell == null || upsell.isEmpty();
        String installment = getPrefs().getString("COURSE_INSTALLMENT_MODEL", null) == null ? ""
                : AppUtils.getInstallmentNumber();
        StudyPassDataModel studyPass = read("SELECTED_STUDYPASS", StudyPassDataModel.class);
        String referral = AppUtils.getReferralCredits(getPrefs());
        host.showPleaseWaitDialog();
        send(getApi().createOrder(getUserId(), itemId, itemType, coupon,
                referral == null ? "" : referral, String.valueOf(studyMaterialSelected), String.valueOf(bookSelected),
                noUpsell ? "" : AppUtils.getUpsellItems(upsell), noUpsell ? "" : gson.toJson(upsell),
                installment, getPrefs().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"),
                studyPass == null ? "" : studyPass.getId()), null, body -> {
            host.dismissPleaseWaitDialog();
            getPrefs().edit().putString(RAZORPAY_ORDER_ID, body.getOrderId()).apply();
            host.startCoursePayment(activity, itemId, itemType, title, body.getAmount(),
                    studyMaterialSelected, bookSelected);
        }, (code, message) -> {
            host.dismissPleaseWaitDialog();
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        });
    }

    /** A price as shown ("EMI - 499", "₹ 499.00") as a number. */
    static double parsePrice(String price) {
        if (price == null) return 0;
        String plain = price.replace("EMI - ", "").replace("₹", "").trim();
        return plain.isEmpty() ? 0 : Double.parseDouble(plain);
    }

    /** An amount in rupees as paise for the gateway: "499" gives "49900", "10.5" gives "1050". */
    static String toPaise(String price) {
        return new java.math.BigDecimal(String.valueOf(parsePrice(price))).multiply(java.math.BigDecimal.valueOf(100))
                .setScale(0, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** 1 for a set flag ("1", "true"), else 0. */
    static int flag(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value) ? 1 : 0;
    }

    protected String getString(int resId) {
        return getApplication().getString(resId);
    }

    /** What a finished call brought back. */
    protected interface Answer<T> {
        void onData(T body);
    }

    /** What a call that failed (no answer, or a status other than 2xx) does instead of the default. */
    protected interface Failure {
        void onError(int code, String message);
    }

    /** Sends call with the view's progress shown around it; a failed call goes to view.showError. */
    protected <T> void send(zn.b_2<T> call, BaseView view, Answer<T> answer) {
        send(call, view, answer, null);
    }

    /**
     * Sends call. The view (may be null) shows progress until the answer comes; a 2xx answer with a
     * body goes to answer, anything else to failure, or else to view.showError (a 401 as the session
     * timeout).
     */
    protected <T> void send(zn.b_2<T> call, BaseView view, Answer<T> answer, Failure failure) {
        if (view != null) view.showProgress();
        call.C(new zn.d_2<T>() {
            @Override
            public void onResponse(zn.b_2<T> call, zn.x_2<T> response) {
                if (view != null) view.hideProgress();
                if (response.a() && response.b != null) {
                    answer.onData(response.b);
                } else {
                    int code = response.a.d;
                    String message = code == 401 ? getString(R.string.session_timeout)
                            : getString(R.string.no_response_from_server);
                    if (failure != null) failure.onError(code, message);
                    else if (view != null) view.showError(message);
                }
            }

            @Override
            public void onFailure(zn.b_2<T> call, Throwable t) {
                if (view != null) view.hideProgress();
                String message = getString(R.string.no_internet_connection);
                if (failure != null) failure.onError(0, message);
                else if (view != null) view.showError(message);
            }
        });
    }
}
