package app.ui;

import android.view.View;

import app.adapter.ClickDispatcher;
import app.adapter.ClickHandler;
import app.callback.ReviewView;

/**
 * The tests of a series (or of a quiz: quizId, parentId) with the series' payment sheet: pay
 * hands the series to the host screen, installment pays in EMIs.
 */
public class TestTitleFragment extends TestPaymentFragment implements ReviewView {
    public int quizId = -1;
    public String parentId;
    /** The screen that shows the tests after a purchase: this one. */
    public TestTitleFragment testTitleFragmentListener = this;

    @Override
    protected void attachPayButtons() {
        paymentsBinding.couponButton.setOnClickListener(new ClickHandler(this, 12));
        paymentsBinding.payButton.setOnClickListener(new app.ui.ClickDispatcher(this, 11));
        String installment = testSeriesModel.getInstallmentAmount();
        paymentsBinding.installmentButton.setVisibility(installment == null || installment.isEmpty()
                || "-1".equals(installment) || "0".equals(installment) ? View.GONE : View.VISIBLE);
        paymentsBinding.installmentButton.setOnClickListener(new ClickDispatcher(this, 19));
    }

    /** The attempt's result may be shown: the results screen opens over this one. */
    @Override
    public void showReviewStart() {
        app.view.ViewFinder.showFragment(requireActivity(), android.R.id.content, new ResultsFragment(), "ResultsFragment");
    }

    @Override
    public void showReviewEnd() {
        android.widget.Toast.makeText(getContext(), com.defence.zone.R.string.result_would_be_declared_soon,
                android.widget.Toast.LENGTH_LONG).show();
    }
}
