package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.defence.zone.R;

import app.ui.TestSeriesDetailFragment;

/**
 * Clicks on a quiz test series' payment sheet (TestSeriesDetailFragment). Kind 21: the coupon
 * typed on the sheet is checked for the series; kind 23: Pay, the gateway order is created.
 */
public final class ClickListener implements View.OnClickListener {
    public final TestSeriesDetailFragment fragment;
    public final int kind;

    public ClickListener(TestSeriesDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        QuizTestSeriesDataModel series = fragment.testSeriesModel;
        if (kind == 21) {
            String code = fragment.paymentBinding.discountInput.getText().toString().trim();
            if (code.isEmpty()) {
                Toast.makeText(fragment.requireContext(), R.string.coupon_alert, Toast.LENGTH_SHORT).show();
                return;
            }
            fragment.paymentViewModel.discount(fragment, new DiscountRequestModel(code, "",
                    String.valueOf(PurchaseType.TestSeries.getKey()), series.getId()));
            return;
        }
        fragment.paymentDialog.dismiss();
        fragment.courseViewModel.callPaymentApi(fragment.host, Integer.parseInt(series.getId()), 3, series.getTitle(),
                fragment.paymentViewModel.getTransactionPrice(series.getOfferPrice()), fragment.requireActivity(), 0, 0, 0);
    }
}
