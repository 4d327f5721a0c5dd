/*
 * Turns a tap on a book-order payment option into a payment request. The listener captures the
 * sheet, the order screen, the displayed amount and the item and plan ids when it is created. On
 * click it closes the sheet and hands the order screen's view model a numeric price plus the text
 * typed into the payments binding's input field.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentsBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A {@code View.OnClickListener} binding the target activity ({@code BookOrderDetailActivity}),
 * dismissing the bottom-sheet dialog and then initiating the payment via BharatX.
 */
public final class BookOrderPaymentClickListener implements View.OnClickListener {
    public final BottomSheetDialog sheet;
    public final BookOrderDetailActivity activity;
    public final String amount;
    public final int itemId;
    public final int planId;

    public BookOrderPaymentClickListener(BottomSheetDialog sheet, BookOrderDetailActivity activity, String amount, int itemId, int planId) {
        this.sheet = sheet;
        this.activity = activity;
        this.amount = amount;
        this.itemId = itemId;
        this.planId = planId;
    }

    @Override
    public void onClick(final View view) {
        final BookOrderDetailActivity orderActivity = activity;
        final String amountText = amount;
        final int item = itemId;
        final int plan = planId;
         // The sheet is dismissed before the request is built. The "EMI - " prefix is removed, so
         // "EMI - 499" becomes "499" before the transaction helper maps it to a price;
         // Long.parseLong then throws if that price is not a whole number. An unset
         // paymentsBinding throws UninitializedPropertyAccessException, so no request is sent.
         ;sheet.dismiss();BharatXViewModel viewModel=orderActivity.bharatXViewModel;String transactionPrice=orderActivity.transactionHelper.getTransactionPrice(StringsKt.replace(amountText,"EMI - ","",false));Intrinsics.checkNotNullExpressionValue(transactionPrice,"getTransactionPrice(...)");long parsedPrice=Long.parseLong(transactionPrice);PaymentsBinding paymentsBinding=orderActivity.paymentsBinding;if(paymentsBinding==null){Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");throw null;}viewModel.initiatePayment(orderActivity,parsedPrice,item,plan,paymentsBinding.inputText.getText().toString());
    }
}
