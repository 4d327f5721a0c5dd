/*
 * Builds and shows the purchase bottom sheet for one test series. showPurchaseDialog first posts a
 * purchase notification and resets the view model's discount state. It then places the binding's
 * root view in a new BottomSheetDialog, sets which buttons are visible, and gives each button its
 * own listener: coupon apply, buy, pay-now and installment. The helper's context is shared with
 * the coupon listener, which uses it for its empty-coupon toast.
 */
package app.payment;

import android.content.Context;
import android.view.View;

import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.ActionClickListener2;
import app.adapter.PayNowClickListener;

import app.ui.ToggleClickListener;

import app.callback.BharatXPaymentListener;
import app.callback.PageRangeView;
import app.callback.PaymentDiscountListener;

import app.binding.PaymentsBinding;

import java.util.Objects;

import app.config.AppConfig;
import app.util.AppUtils;

public final class PurchaseDialogHelper {
    /**
     * Used to build the dialog and, through PaymentButtonListener, to show the empty-coupon toast.
     */
    public final Context context;
    public final BillingHandler playBillingHelper;
    public final AppConfig loginManager;

    public PurchaseDialogHelper(Context context, BillingHandler playBillingHelper, AppConfig loginManager) {
        this.context = context;
        this.playBillingHelper = playBillingHelper;
        this.loginManager = loginManager;
    }

    public final void showPurchaseDialog(PaymentsBinding paymentsBinding, TestSeriesModel testSeriesModel, PaymentViewModel paymentViewModel, PaymentDiscountListener paymentDiscountListener, PageRangeView pageRangeView, BharatXViewModel bharatXViewModel, BharatXPaymentListener bharatXPaymentListener) {
        Context context = this.context;
        String title = testSeriesModel.getTitle();
        String id = testSeriesModel.getId();
        String logo = testSeriesModel.getLogo();
        AppUtils.showPurchaseNotification(context, new PurchaseNotificationModel(title, id, logo, testSeriesModel.getOfferPrice(), testSeriesModel.getPrice(), "", PurchaseType.TestSeries));
        paymentViewModel.resetDiscountModel();
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.context);
        // The binding is passed in rather than inflated here, so any state left in its views
        // carries into the new sheet unless reset below.
        bottomSheetDialog.setContentView(paymentsBinding.root);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // With discounts enabled, the coupon and discount texts are cleared and the discount
        // layout hidden, so the sheet opens with only the coupon toggle showing.
        if (paymentViewModel.isDiscountEnabled()) {
            paymentsBinding.discountText.setText("");
            paymentsBinding.couponCode.setText("");
            paymentsBinding.discountLayout.setVisibility(View.GONE);
            paymentsBinding.couponToggle.setVisibility(View.VISIBLE);
        } else {
            paymentsBinding.couponToggle.setVisibility(View.GONE);
        }
        paymentsBinding.buyButton.setVisibility(View.VISIBLE);
        // The installment option is hidden when no installment amount is set
        String installmentAmount = testSeriesModel.getInstallmentAmount();
        // Hidden for null, empty, "-1" or "0", e.g. "500" shows it; any shown value must parse as
        // a long, because BharatXPayClickListener calls Long.parseLong on it.
        paymentsBinding.installmentButton.setVisibility((AppUtils.isNullOrEmpty(installmentAmount) || Objects.equals(installmentAmount, "-1") || Objects.equals(installmentAmount, "0")) ? View.GONE : View.VISIBLE);
        PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(testSeriesModel.getPriceKicker(), testSeriesModel.getPriceWithoutGst(), testSeriesModel.getLogo());
        String title2 = testSeriesModel.getTitle();
        String offerPrice = testSeriesModel.getOfferPrice();
        // Double.parseDouble throws on a null or non-numeric offer price, which stops the method
        // before the dialog is shown.
        AppUtils.bindPaymentDetails(paymentsBinding, paymentDetailsModel, title2, Double.parseDouble(offerPrice));
        paymentsBinding.couponToggle.setOnClickListener(new ToggleClickListener(paymentsBinding, 5));
        // The coupon listener gets this helper so it can reach the context for its toast.
        paymentsBinding.applyCouponButton.setOnClickListener(new PaymentButtonListener(paymentsBinding, this, paymentViewModel, paymentDiscountListener, testSeriesModel));
        paymentsBinding.buyButton.setOnClickListener(new ActionClickListener2(bottomSheetDialog, pageRangeView, testSeriesModel, paymentViewModel, 1));
        paymentsBinding.payNowButton.setVisibility(AppUtils.isPayNowEnabled() ? View.VISIBLE : View.GONE);
        // This overrides the unconditional VISIBLE set earlier, so isPurchaseButtonHidden has the
        // final say over the buy button.
        paymentsBinding.buyButton.setVisibility(AppUtils.isPurchaseButtonHidden() ? View.GONE : View.VISIBLE);
        paymentsBinding.payNowButton.setOnClickListener(new PayNowClickListener(this, bottomSheetDialog, 11));
        // The installment listener shares the dialog so it can dismiss the sheet before starting
        // the payment.
        paymentsBinding.installmentButton.setOnClickListener(new BharatXPayClickListener(bottomSheetDialog, bharatXViewModel, bharatXPaymentListener, testSeriesModel, paymentsBinding));
        // show() runs only if the dialog is not already showing.
        if (bottomSheetDialog.isShowing()) {
            return;
        }
        bottomSheetDialog.show();
    }
}
