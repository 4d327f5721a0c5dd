package app.ui;

import com.appx.core.model.DiscountModel;

import app.callback.PageRangeView;
import app.callback.PaymentDiscountListener;

/**
 * A quiz test series bought through the host screen (a PageRangeView): the sheet's coupon is
 * applied by app.ui.ClickDispatcher kind 15 and Pay hands the series over (app.adapter.ClickDispatcher kind 23).
 */
public class TestSeriesPaymentFragment extends TestSeriesDetailFragment implements PaymentDiscountListener {
    public static final int DEFAULT_VALUE = 0;
    /** The payment sheet, as app.adapter.ClickDispatcher kind 23 closes it. */
    public com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public PageRangeView testSeriesListener;

    @Override
    public void onViewCreated(@androidx.annotation.NonNull android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (requireActivity() instanceof PageRangeView) testSeriesListener = (PageRangeView) requireActivity();
        android.view.View buy = view.findViewById(com.defence.zone.R.id.c_action);
        buy.setOnClickListener(v -> openPaymentSheet());
    }

    private void openPaymentSheet() {
        paymentViewModel.resetDiscountModel();
        dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(requireActivity());
        paymentDialog = dialog;
        paymentBinding = app.binding.PaymentsBinding.inflate(getLayoutInflater());
        dialog.setContentView(paymentBinding.root);
        app.util.AppUtils.setPaymentDetails(paymentBinding, new com.appx.core.model.PaymentDetailsModel(testSeriesModel.getPriceKicker(),
                testSeriesModel.getPriceWithoutGst(), testSeriesModel.getLogo()), testSeriesModel.getTitle(),
                Double.parseDouble(testSeriesModel.getOfferPrice()));
        paymentBinding.applyCouponButton.setOnClickListener(new ClickDispatcher(this, 15));
        paymentBinding.payButton.setOnClickListener(new app.adapter.ClickDispatcher(this, 23));
        dialog.show();
    }

    /** The coupon came back from the server (null: turned down). */
    @Override
    public void applyDiscount(DiscountModel discount) {
        applyDiscount(paymentBinding, discount);
    }
}
