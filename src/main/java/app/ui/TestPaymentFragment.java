package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.adapter.RecyclerAdapter;
import app.binding.PaymentsBinding;
import app.callback.PageRangeView;
import app.callback.PaymentDiscountListener;
import app.callback.ReviewView;
import app.callback.TestView;
import app.listeners.FreeTestSeriesSupplier;
import app.adapter.ClickDispatcher;

/**
 * A test series chosen before (TestSeriesViewModel's selected series) with its payment sheet:
 * price, coupon (apply: ClickDispatcher kind 18), pay and installment. The base of the test-series purchase
 * screens.
 */
public class TestPaymentFragment extends BaseFragment implements PaymentDiscountListener, TestView, RecyclerAdapter.TestListener {
    public static final int DEFAULT_VALUE = 0;
    public TestSeriesModel testSeriesModel;
    public TestSeriesViewModel testSeriesViewModel;
    /** The payment sheet and its views, under the names their listeners use. */
    public BottomSheetDialog dialog;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentsBinding;
    public PaymentsBinding paymentBinding;
    /** Who pays the series: the host screen (a PageRangeView, see TestSeriesActivity). */
    public PageRangeView testSeriesListener;
    /** Who hears the coupon's reply: this screen. */
    public TestPaymentFragment testTitleFragment;
    protected Button buyButton;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.c_screen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testTitleFragment = this;
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        testSeriesModel = testSeriesViewModel.getSelectedTestSeries();
        if (requireActivity() instanceof PageRangeView) {
            testSeriesListener = (PageRangeView) requireActivity();
        }
        view.findViewById(R.id.c_list).setVisibility(View.GONE);
        if (testSeriesModel == null) return;
        ((TextView) view.findViewById(R.id.c_title)).setText(testSeriesModel.getTitle());
        ((TextView) view.findViewById(R.id.c_message)).setText(testSeriesModel.getOfferPrice());
        buyButton = view.findViewById(R.id.c_action);
        buyButton.setText(R.string.c_buy_now);
        buyButton.setVisibility("1".equals(testSeriesModel.isPaid()) ? View.GONE : View.VISIBLE);
        buyButton.setOnClickListener(v -> openPaymentSheet());
    }

    /** Builds the payment sheet of the series; subclasses attach their pay buttons. */
    protected void openPaymentSheet() {
        paymentViewModel.resetDiscountModel();
        dialog = new BottomSheetDialog(requireActivity());
        paymentDialog = dialog;
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentBinding = paymentsBinding;
        dialog.setContentView(paymentsBinding.root);
        app.util.AppUtils.setPaymentDetails(paymentsBinding, new com.appx.core.model.PaymentDetailsModel(testSeriesModel.getPriceKicker(),
                testSeriesModel.getPriceWithoutGst(), testSeriesModel.getLogo()), testSeriesModel.getTitle(),
                Double.parseDouble(testSeriesModel.getOfferPrice()));
        paymentsBinding.couponButton.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.applyCouponButton.setOnClickListener(new ClickDispatcher(this, 18));
        attachPayButtons();
        dialog.show();
    }

    /** Pay, installment and coupon-entry buttons of the sheet, per screen. */
    protected void attachPayButtons() {
    }

    /** The coupon came back from the server (null: turned down). */
    @Override
    public void applyDiscount(DiscountModel discount) {
        applyDiscount(paymentsBinding, discount);
    }

    /** The tests of the series, listed under it ("1": the series is bought or free, FreeTestSeriesSupplier). */
    @Override
    public void showTestContents(List<TestTitleModel> tests, List<TestPdfModel> testPdfs, List<TestSubjectiveModel> subjectives) {
        if (getView() == null || tests == null) return;
        RecyclerView list = getView().findViewById(R.id.c_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        String purchased = (String) new FreeTestSeriesSupplier((TestSeriesActivity) requireActivity()).get();
        list.setAdapter(new RecyclerAdapter(getContext(), testSeriesViewModel, this, null, purchased, tests));
        list.setVisibility(tests.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTestLoading(boolean isLoading) {
        if (getView() != null) getView().findViewById(R.id.c_progress).setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideTests() {
        if (getView() != null) getView().findViewById(R.id.c_list).setVisibility(View.GONE);
    }

    /** A finished test's row shows its result, on screens that show results. */
    @Override
    public void onTestSelected(TestTitleModel test, boolean fromList) {
        if (this instanceof ReviewView && test.isAttempted() && test.isCompleted()) {
            testSeriesViewModel.getTestAttempt((ReviewView) this, test);
        }
    }

    @Override
    public void showTestTitle(TestTitleModel test, boolean locked) {
        onTestSelected(test, true);
    }

    @Override
    public void showTestTitleItem(TestTitleModel test) {
        onTestSelected(test, true);
    }

    @Override
    public void showTestTitleDetail(TestTitleModel test) {
        onTestSelected(test, true);
    }

    @Override
    public void showQuizSeriesDetail(QuizTestSeriesDataModel model) {
    }

    @Override
    public void showSeriesDetail(TestSeriesModel model) {
    }

    /** No paper is kept on this screen. */
    @Override
    public TestPaperModel getTestPaper(TestTitleModel test) {
        return null;
    }

    @Override
    public void showSubjectiveDetail(TestSubjectiveModel subjective) {
    }

    @Override
    public void showTestPage(int page) {
    }

    /** Tests shown on the series' payment screen stay locked here. */
    @Override
    public boolean isTestLocked(TestTitleModel test) {
        return true;
    }

    @Override
    public void setTestTitleState(TestTitleModel test, boolean overlayNumberVisible) {
    }
}
