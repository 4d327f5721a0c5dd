/*
 * Handles the apply-coupon tap for a quiz test series. It reads the coupon field and, unless it is
 * blank, sends a discount request through the payment view model, with the outcome going to the
 * supplied discount listener. The toast for a blank field takes its Context from the owning
 * PurchaseDialogHelper, so that helper must have been built with a usable context.
 */
package app.payment;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;

import app.callback.PaymentDiscountListener;

import app.binding.PaymentsBinding;

public final class DiscountClickListener implements View.OnClickListener {
    public final PaymentsBinding binding;
    public final PurchaseDialogHelper owner;
    public final PaymentViewModel viewModel;
    public final PaymentDiscountListener listener;
    public final QuizTestSeriesDataModel testSeriesModel;

    public DiscountClickListener(PaymentsBinding paymentsBinding, PurchaseDialogHelper purchaseDialogHelper, PaymentViewModel paymentViewModel, PaymentDiscountListener paymentDiscountListener, QuizTestSeriesDataModel quizTestSeriesDataModel) {
        this.binding = paymentsBinding;
        this.owner = purchaseDialogHelper;
        this.viewModel = paymentViewModel;
        this.listener = paymentDiscountListener;
        this.testSeriesModel = quizTestSeriesDataModel;
    }

    @Override
    public final void onClick(View view) {
        PaymentsBinding paymentsBinding = this.binding;
        PurchaseDialogHelper purchaseDialogHelper = this.owner;
        PaymentViewModel paymentViewModel = this.viewModel;
        PaymentDiscountListener paymentDiscountListener = this.listener;
        QuizTestSeriesDataModel quizTestSeriesDataModel = this.testSeriesModel;
        // An empty coupon code only shows an alert
        if (paymentsBinding.couponCode.getText().toString().trim().length() == 0) {
            // Whitespace-only input such as "   " trims to length 0 and counts as empty, so no
            // request is sent.
            Context context = purchaseDialogHelper.context;
            Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            // The request holds the untrimmed coupon text, an empty second field, the fixed type
            // string "3" and the model's id, so spaces around a code are kept even though the
            // check above trims them.
            paymentViewModel.discount(paymentDiscountListener, new DiscountRequestModel(paymentsBinding.couponCode.getText().toString(), "", "3", quizTestSeriesDataModel.getId()));
        }
    }
}
