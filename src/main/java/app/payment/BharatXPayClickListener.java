/*
 * Handles a tap on the installment button of the test series purchase sheet. It closes the bottom
 * sheet and then asks the BharatX view model to start a payment. The request carries the
 * installment amount, the TestSeries purchase-type key, the numeric id and whatever text is in the
 * coupon field, with the result going to the supplied BharatXPaymentListener.
 */
package app.payment;

import android.view.View;

import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.callback.BharatXPaymentListener;

import app.binding.PaymentsBinding;

public final class BharatXPayClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final BharatXViewModel bharatXViewModel;
    public final BharatXPaymentListener bharatXPaymentListener;
    public final TestSeriesModel testSeriesModel;
    public final PaymentsBinding binding;

    public BharatXPayClickListener(BottomSheetDialog bottomSheetDialog, BharatXViewModel bharatXViewModel, BharatXPaymentListener bharatXPaymentListener, TestSeriesModel testSeriesModel, PaymentsBinding paymentsBinding) {
        this.dialog = bottomSheetDialog;
        this.bharatXViewModel = bharatXViewModel;
        this.bharatXPaymentListener = bharatXPaymentListener;
        this.testSeriesModel = testSeriesModel;
        this.binding = paymentsBinding;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        BharatXViewModel bharatXViewModel = this.bharatXViewModel;
        BharatXPaymentListener bharatXPaymentListener = this.bharatXPaymentListener;
        TestSeriesModel testSeriesModel = this.testSeriesModel;
        PaymentsBinding paymentsBinding = this.binding;
        // The sheet is dismissed before any parsing, so it closes even if the amount or id below
        // fails to parse.
        bottomSheetDialog.dismiss();
        String installmentAmount = testSeriesModel.getInstallmentAmount();
        // Long.parseLong throws NumberFormatException on a null, empty or non-numeric amount, e.g.
        // "499" gives 499 but "499.00" throws; PurchaseDialogHelper only shows this button when
        // the amount is not empty, "-1" or "0".
        long installment = Long.parseLong(installmentAmount);
        int key = PurchaseType.TestSeries.getKey();
        String id = testSeriesModel.getId();
        // Integer.parseInt also needs a purely numeric id, and the coupon text is passed exactly
        // as typed, untrimmed and possibly empty.
        bharatXViewModel.initiatePayment(bharatXPaymentListener, installment, key, Integer.parseInt(id), paymentsBinding.couponCode.getText().toString());
    }
}
