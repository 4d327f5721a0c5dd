/*
 * Shows the live test series as a swipe-to-refresh list and sends a tapped series either to its
 * test titles or into a purchase flow. Data comes from TestSeriesViewModel, whose fetch reports
 * back through the TestSeriesView methods here. showTestSeriesList filters the series, builds the
 * adapter and opens a series named by the screen's intent. Purchases take one of four paths picked
 * by AppConfig flags, and the payment binding inflated for the purchase dialog is kept so that
 * applyDiscount can update it later.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TestSeriesPresenter;
import app.binding.PaymentsBinding;
import app.callback.MessageView;
import app.callback.PageRangeView;
import app.callback.PaymentDiscountListener;
import app.callback.TestSeriesView;
import app.config.AppConfig;
import app.listeners.CheckoutActivity;
import app.payment.BillingHandler;
import app.payment.PaymentHandler;
import app.payment.PurchaseDialogHelper;
import app.util.AppUtils;

import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.InterestedPaymentModel;
import com.appx.core.model.NewOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class LiveTestSeriesFragment extends BaseFragment implements TestSeriesView, TestSeriesPresenter.PurchaseListener, PaymentDiscountListener, MessageView {

    public TestSeriesViewModel viewModel;
    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public BillingHandler presenter;
    public PaymentsBinding binding;

    /**
     * Set to this fragment once the view is created; it is passed both as the fetch callback and
     * as an adapter argument.
     */
    public LiveTestSeriesFragment host;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_live_test_series, container, false);
        recyclerView = v.findViewById(R.id.test_series_list);
        noNetworkLayout = v.findViewById(R.id.no_network_layout);
        swipeRefreshLayout = v.findViewById(R.id.test_series_swipe_refresh);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        host = this;
        // The host activity must implement CheckoutActivity, or this cast throws
        // ClassCastException.
        presenter = new BillingHandler((CheckoutActivity) requireActivity(), this);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With refresh-on-open, the list is always fetched and nothing is drawn until the fetch
        // reports back. Otherwise the cached list is drawn at once, and a fetch runs only when
        // that cache is empty.
        if(AppUtils.isRefreshOnOpenEnabled()){
            hideProgress();
            viewModel.fetchLiveTestSeries(host);
        }
        else{
            if(viewModel.getLiveTestSeries().isEmpty()){
                viewModel.fetchLiveTestSeries(host);
            }
            showTestSeriesList(viewModel.getLiveTestSeries());
        }
        // A pull-to-refresh gesture is handed to ActionDispatcher with action 10.
        swipeRefreshLayout.setOnRefreshListener(new app.listeners.ActionDispatcher(this, 10));
    }

    @Override
    public void refreshTestSeries() {
        hideProgress();
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> testSeriesList) {
        showEmptyState();
        recyclerView.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        // only series that contain at least one test or pdf are shown
        ArrayList<TestSeriesModel> filterList = new ArrayList<>();
        for (TestSeriesModel t : testSeriesList) {
            // For example, counts "2" and null give 2 and the series is kept, while "0" and "0"
            // give 0 and it is dropped; a count that is not a whole number makes Integer.parseInt
            // throw NumberFormatException.
            int totalTitles = 0;
            if (t.getTotalTestTitle() != null) {
                totalTitles += Integer.parseInt(t.getTotalTestTitle());
            }
            if (t.getTotaltestpdf() != null) {
                totalTitles += Integer.parseInt(t.getTotaltestpdf());
            }

            if (totalTitles > 0) {
                filterList.add(t);
            }
        }
        Timber.d("Size : " + filterList.size());
        // A new adapter is built on every call, so each fetch result or resume replaces the
        // previous list instead of updating it.
        TestSeriesPresenter adapter = new TestSeriesPresenter(
                this,
                (PageRangeView) getActivity(),
                host,
                this,
                filterList
        );
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.k();
        // A series named by the screen's "id" extra (slider, notification) opens once it is listed.
        String id = requireActivity().getIntent().getStringExtra("id");
        for (TestSeriesModel t : filterList) {
            if (t.getId().equals(id)) {
                // Removing the extra before opening keeps a later redraw in onResume from opening
                // the same series again.
                requireActivity().getIntent().removeExtra("id");
                showTestSeries(t);
            }
        }
    }

    @Override
    public void showTestSeries(TestSeriesModel model) {
        // The selection is stored in viewModel before TestTitleFragment replaces this fragment in
        // the same container; the back stack entry lets Back return here.
        viewModel.setSelectedTestSeries(model);
        viewModel.setHideSolution(false);
        getParentFragmentManager().beginTransaction().replace(getId(), new TestTitleFragment()).addToBackStack(null).commit();
    }

    @Override
    public void onPurchase(TestSeriesModel model) {
        // The first enabled flag wins, checked in this order: interested payment, cart, payment
        // form, and then the purchase dialog as the fallback.
        if(AppConfig.isInterestedPaymentEnabled()){
            PaymentHandler paymentHandler = new PaymentHandler(requireContext());
            InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
            interestedPaymentModel.setItemName(model.getTitle());
            interestedPaymentModel.setItemId(model.getId());
            interestedPaymentModel.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
            interestedPaymentModel.setAmount(model.getOfferPrice());
            paymentHandler.submitInterest(interestedPaymentModel);
        }
        else if(AppConfig.isCartEnabled()){
            dashboardViewModel.addToCart(new NewOrderModel(
                    model.getId(),
                    model.getTitle(),
                    model.getLogo(),
                    model.getOfferPrice(),
                    model.getPrice(),
                    model.getPriceKicker(),
                    model.getPriceWithoutGst(),
                    PurchaseType.TestSeries,
                    0,
                    0
            ));

            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        }
        else if(AppConfig.isPaymentFormEnabled()){
            AppUtils.sendPurchaseNotification(context,
                    new PurchaseNotificationModel(
                    model.getTitle(), model.getId(), model.getLogo(), model.getOfferPrice(), model.getPrice(),
                    "", PurchaseType.TestSeries
            ));

            // The payment-form path needs a numeric series id; otherwise Integer.parseInt throws
            // NumberFormatException.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(
                    Integer.parseInt(model.getId()),
                    "0",
                    PurchaseType.TestSeries.getKey(),
                    model.getOfferPrice(),
                    "0","0", model.getTitle()
            ));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(
                    model.getPriceKicker(), model.getPriceWithoutGst(), model.getLogo()
            ));
            startActivity(new Intent(context, PaymentFormActivity.class));
        }
        else{
            // Only this branch assigns binding, inflating a fresh one for each dialog.
            new PurchaseDialogHelper(
                    context, presenter, helper
            ).showPurchaseDialog(
                    (binding = PaymentsBinding.inflate(getLayoutInflater())), model,
                    paymentViewModel, this, (TestSeriesActivity) getActivity(), bharatXViewModel, this
            );
        }
    }

    @Override
    public void applyDiscount(DiscountModel discountModel) {
        showEmptyState();
        // Passes the binding from the most recent purchase dialog to the two-argument
        // applyDiscount overload.
        applyDiscount(binding, discountModel);
    }

    @Override
    public void hideTestSeries() {
        // Hides the list, shows the no-network layout and stops the refresh spinner.
        showEmptyState();
        swipeRefreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoTestSeries() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public void showQuizSeriesDetail(QuizTestSeriesDataModel model) {

    }

    @Override
    public void showQuizSeriesList(List<QuizTestSeriesDataModel> model) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the cached list on every resume, including the return from
        // TestTitleFragment.
        showTestSeriesList(viewModel.getLiveTestSeries());
    }

    @Override
    public void onLoadFinished() {
        showEmptyState();
    }

    @Override
    public void showMessage(String message) {
        // The toast is skipped when context is null.
        if(context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWarning(String message) {
        if(context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
