package app.payment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.model.CustomResponse;
import com.appx.core.model.InterestedPaymentModel;
import com.defence.zone.R;

import app.adapter.DispatchingClickListener;
import app.api.ApiClient;
import app.callback.PaymentDiscountListener;
import app.config.AppConfig;
import app.util.AppUtils;

/**
 * Pays by payment link: the server sends the user a link to pay the item on the phone number
 * of the account. Without a phone number the user is sent to the settings first.
 */
public class PaymentHandler {
    public final Context context;
    private final PaymentDiscountListener listener;

    public PaymentHandler(Context context) {
        this.context = context;
        this.listener = null;
    }

    public PaymentHandler(CustomAppCompatActivity activity, PaymentDiscountListener listener) {
        this.context = activity;
        this.listener = listener;
    }

    public void startPayment(InterestedPaymentModel order) {
        requestPaymentLink(order);
    }

    public void processPayment(InterestedPaymentModel order) {
        requestPaymentLink(order);
    }

    public void OpenPaymentsOptions(InterestedPaymentModel order) {
        requestPaymentLink(order);
    }

    /** The user is interested in the item: the link to pay it is sent to them. */
    public void submitInterest(InterestedPaymentModel order) {
        requestPaymentLink(order);
    }

    private void requestPaymentLink(InterestedPaymentModel order) {
        AppConfig user = new AppConfig(context);
        if (AppUtils.isNullOrEmpty(user.getPhone())) {
            showPhoneMissing();
            return;
        }
        order.setUserId(AppConfig.getInstance().getUserId());
        order.setSubmittedPhoneNo(user.getPhone());
        order.setBaseUrl(AppUtils.getBaseUrl());
        if (listener != null) {
            listener.showProgress();
        }
        ApiClient.getInstance(context).getApi().generatePaymentLink(order.getUserId(), order.getItemName(), order.getItemId(),
                order.getItemType(), order.getSubmittedPhoneNo(), order.getAmount(), order.getReferCredits(), order.getRzpKey(),
                order.getBaseUrl(), order.getCouponCode(), order.getStudyMaterialSelected(), order.getBookSelected(),
                order.getUpsellItems(), order.getUpsellPrice(), order.getInstallmentNo(), order.getPricingPlanId(),
                order.getTeacherId(), order.isAddressPresent(), order.getAddress(), order.getCity(), order.getPincode(),
                order.getState(), order.getLandmark(), order.getQuantity(), order.getPhoneNumber2(), order.getPostOffice(),
                order.getCareOf()).C(new zn.d_2<CustomResponse>() {
            @Override
            public void onResponse(zn.b_2<CustomResponse> call, zn.x_2<CustomResponse> response) {
                if (listener != null) {
                    listener.hideProgress();
                }
                boolean sent = response.a() && response.b != null;
                Toast.makeText(context, sent ? context.getString(R.string.a_payment_link_sent, order.getSubmittedPhoneNo())
                        : context.getString(R.string.no_response_from_server), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(zn.b_2<CustomResponse> call, Throwable t) {
                if (listener != null) {
                    listener.hideProgress();
                }
                Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
            }
        });
    }

    /** The link needs the account's phone number: offers the settings. */
    private void showPhoneMissing() {
        Dialog dialog = new Dialog(context);
        View view = View.inflate(context, R.layout.dialog_confirm, null);
        ((TextView) view.findViewById(R.id.confirm_message)).setText(R.string.a_payment_phone_missing);
        view.findViewById(R.id.confirm_yes).setOnClickListener(new DispatchingClickListener(dialog, this, 16));
        view.findViewById(R.id.confirm_no).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
    }
}
