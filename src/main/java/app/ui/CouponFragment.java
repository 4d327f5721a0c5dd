package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.OMRTestViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.ClickHandler;
import app.adapter.DiscountClickListener;

/**
 * A test series' detail: Buy (ClickHandler kind 11) records the purchase reminder and opens the offline form,
 * the custom payment form or the payment sheet; an OMR test's result opens from here.
 */
public class CouponFragment extends TestPaymentFragment implements DiscountClickListener.PaymentAction {
    public Binding binding;
    public Context activityContext;
    public FragmentActivity activity;
    public PaymentViewModel paymentHelper;
    public BottomSheetDialog paymentBottomSheet;
    public OMRTestViewModel omrTestViewModel;
    public String parentId;

    /** The screen's buy button and its progress. */
    public static final class Binding {
        public final ProgressBar progressBar;
        public final Button buyButton;

        Binding(View root) {
            progressBar = root.findViewById(R.id.c_progress);
            buyButton = root.findViewById(R.id.c_action);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        activityContext = activity;
        paymentHelper = paymentViewModel;
        omrTestViewModel = new ViewModelProvider(activity).get(OMRTestViewModel.class);
        binding = new Binding(view);
        binding.buyButton.setOnClickListener(new ClickHandler(this, 11));
    }

    /** Pay on the sheet built by ClickHandler kind 11: the host screen buys the series. */
    public void payTestSeries() {
        paymentBottomSheet.dismiss();
        binding.progressBar.setVisibility(View.GONE);
        binding.buyButton.setVisibility(View.VISIBLE);
        testSeriesListener.showPageLabel(Integer.parseInt(testSeriesModel.getId()), PurchaseType.TestSeries.getKey(),
                testSeriesModel.getTitle(), paymentViewModel.getTransactionPrice(testSeriesModel.getOfferPrice()));
    }

    /** Installments on the sheet built by ClickHandler kind 11: the series is paid in EMIs, with the typed coupon. */
    @Override
    public void onPaymentAction(int kind) {
        paymentBottomSheet.dismiss();
        binding.progressBar.setVisibility(View.GONE);
        binding.buyButton.setVisibility(View.VISIBLE);
        bharatXViewModel.initiatePayment(this, Long.parseLong(testSeriesModel.getInstallmentAmount()),
                PurchaseType.TestSeries.getKey(), Integer.parseInt(testSeriesModel.getId()),
                paymentsBinding.couponInput.getText().toString());
    }

    /** The result of a finished OMR test. */
    public void showTestResult(TestPdfModel result) {
        Toast.makeText(activity, result.getTitle(), Toast.LENGTH_LONG).show();
    }
}
