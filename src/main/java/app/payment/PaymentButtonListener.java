/*
 * One listener class serves two buttons of the purchase sheet, and which constructor built it
 * decides the branch. Kind 0 applies a coupon for a TestSeriesModel through
 * PaymentViewModel.discount. Kind 1 closes the sheet and starts a BharatX installment payment for
 * a QuizTestSeriesDataModel. The shared fields are declared with loose types (Object,
 * CustomViewModel, BaseView) and cast back in onClick, so each constructor must store exactly the
 * types its branch casts to.
 */
package app.payment;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CustomViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentsBinding;

import app.callback.BaseView;
import app.callback.BharatXPaymentListener;
import app.callback.PaymentDiscountListener;

public final class PaymentButtonListener implements View.OnClickListener {
    /**
     * Only the constructors set this, to 0 for the coupon branch or 1 for the installment branch;
     * any non-zero value takes the default branch.
     */
    public final int kind;
    public final PaymentsBinding binding;
    /**
     * Holds a PurchaseDialogHelper for kind 0 and a BottomSheetDialog for kind 1; a mismatch only
     * shows up as a ClassCastException at click time.
     */
    public final Object owner;
    public final CustomViewModel viewModel;
    public final BaseView listener;
    public final Object testSeriesModel;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PaymentsBinding paymentsBinding = this.binding;
                PurchaseDialogHelper purchaseDialogHelper = (PurchaseDialogHelper) this.owner;
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.viewModel;
                PaymentDiscountListener paymentDiscountListener = (PaymentDiscountListener) this.listener;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.testSeriesModel;
                // An empty coupon code only shows an alert
                if (paymentsBinding.couponCode.getText().toString().trim().length() == 0) {
                    Context context = purchaseDialogHelper.context;
                    Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    // Here the type string comes from PurchaseType.TestSeries rather than a
                    // literal, and the coupon text is again sent untrimmed.
                    paymentViewModel.discount(paymentDiscountListener, new DiscountRequestModel(paymentsBinding.couponCode.getText().toString(), "", String.valueOf(PurchaseType.TestSeries.getKey()), testSeriesModel.getId()));
                    break;
                }
            // Reached for kind 1, and for any other non-zero kind.
            default:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.owner;
                BharatXViewModel bharatXViewModel = (BharatXViewModel) this.viewModel;
                BharatXPaymentListener bharatXPaymentListener = (BharatXPaymentListener) this.listener;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.testSeriesModel;
                PaymentsBinding paymentsBinding2 = this.binding;
                // Dismissing first closes the sheet even if parsing below throws.
                bottomSheetDialog.dismiss();
                String installmentAmount = quizTestSeriesDataModel.getInstallmentAmount();
                // Long.parseLong throws on a null, empty or non-numeric amount such as "12.5".
                long installment = Long.parseLong(installmentAmount);
                String id = quizTestSeriesDataModel.getId();
                // Passes the literal purchase type 3, the id parsed with Integer.parseInt (which
                // throws on non-numeric ids) and the coupon text as typed.
                bharatXViewModel.initiatePayment(bharatXPaymentListener, installment, 3, Integer.parseInt(id), paymentsBinding2.couponCode.getText().toString());
                return;
        }
    }

    /**
     * Builds the coupon listener (kind 0); PurchaseDialogHelper attaches it to the apply-coupon
     * button, passing itself as owner for the toast context.
     */
    public PaymentButtonListener(PaymentsBinding paymentsBinding, PurchaseDialogHelper purchaseDialogHelper, PaymentViewModel paymentViewModel, PaymentDiscountListener paymentDiscountListener, TestSeriesModel testSeriesModel) {
        this.kind = 0;
        this.binding = paymentsBinding;
        this.owner = purchaseDialogHelper;
        this.viewModel = paymentViewModel;
        this.listener = paymentDiscountListener;
        this.testSeriesModel = testSeriesModel;
    }

    /**
     * Builds the installment listener (kind 1); note the parameter order differs from the other
     * constructor, with the dialog first and the binding last.
     */
    public PaymentButtonListener(BottomSheetDialog bottomSheetDialog, BharatXViewModel bharatXViewModel, BharatXPaymentListener bharatXPaymentListener, QuizTestSeriesDataModel quizTestSeriesDataModel, PaymentsBinding paymentsBinding) {
        this.kind = 1;
        this.owner = bottomSheetDialog;
        this.viewModel = bharatXViewModel;
        this.listener = bharatXPaymentListener;
        this.testSeriesModel = quizTestSeriesDataModel;
        this.binding = paymentsBinding;
    }
}
