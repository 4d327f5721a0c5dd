/*
 * Drives the checkout screen: it applies a coupon to the shown price breakdown, offers referral
 * credits, and answers payment, course and link callbacks from the view models it creates.
 * onViewCreated must run before the other methods, because it fills every view model, both
 * preference stores, the host activity and the permission launcher that later calls read.
 * applyDiscount reads amounts back from the on-screen text, so price parsing depends on what
 * earlier calls wrote into the binding. hideProgress closes both this fragment's own dialog and
 * the host's, and it runs on pause, stop and destroy so no dialog outlives the visible screen.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callback.BaseView;
import app.callback.BharatXPaymentListener;
import app.callback.DynamicLinkView;
import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.CheckActivity;
import com.appx.core.model.BharatXDataModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.DynamicLinksViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.gson.Gson;
import app.binding.PaymentsBinding;
import app.listeners.ActionDispatcher;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher7;
import timber.log.Timber;
import app.config.AppConfig;
import app.util.AppUtils;

import java.util.Objects;

public class CheckoutFragment extends Fragment implements BaseView, BharatXPaymentListener, DynamicLinkView {
    public static final int DEFAULT_FLAG = 0;
    public CheckoutActivity host;
    public PaymentViewModel paymentViewModel;
    public DashboardViewModel dashboardViewModel;
    public BharatXViewModel bharatXViewModel;
    public CourseViewModel courseViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;
    public SharedPreferences preferences;
    public SharedPreferences referralPreferences;
    /**
     * Link held back by showDynamicLink while the device was offline, kept for whoever handles the
     * launcher result.
     */
    public DynamicLinkModel pendingDynamicLink;
    /**
     * Set in onAttach and cleared in onDetach, so callbacks that arrive after detach see null
     * here.
     */
    public Context context;
    public ActivityResultLauncher<String> pickLauncher;
    public AppConfig helper;
    public ProgressDialog progressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each provider is scoped to this fragment, so the view models live as long as the
        // fragment does.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        preferences = AppUtils.getPreferences(context);
        referralPreferences = AppUtils.getReferralPreferences(context);
        helper = new AppConfig(context);
        // The cast throws ClassCastException if the fragment is hosted by any activity that is not
        // a CheckoutActivity.
        host = (CheckoutActivity) getActivity();
        // The result of the permission request is delivered to ActionDispatcher with case 6.
        pickLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActionDispatcher(this, 6));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also called from onPause and onStop; hideProgress does nothing when no dialog is
        // showing, so repeated calls are harmless.
        hideProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideProgress();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideProgress();
    }

    @Override
    public void onRetry() {
        // Reports success and then asks the host to show the purchase notification that AppUtils
        // builds; the host step is skipped if there is no host.
        Toast.makeText(context, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        if (host != null) {
            host.showPurchaseNotification(AppUtils.getPurchaseNotification(context));
        }
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onNotice(String message) {

    }

    @Override
    public void showDynamicLink(DynamicLinkModel dynamicLinkModel) {
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            // Online, the link is generated straight away; offline, it is stored and pickLauncher
            // is handed to AppUtils.openDocumentPicker.
            dynamicLinksViewModel.generateDynamicLink(context, dynamicLinkModel);
        } else {
            pendingDynamicLink = dynamicLinkModel;
            AppUtils.openDocumentPicker(pickLauncher);
        }
    }

    @Override
    public void showMessage(String courseId, Boolean isFree) {
        // This fragment is passed as the callback, so the outcome comes back through the BaseView
        // methods.
        courseViewModel.buyCourseForFree(this, courseId, isFree);
    }

    @Override
    public void showStatus(int id, String status, int statusiId, int subId, int batchId) {

    }

    @Override
    public void showLinkError(String link) {
        AppUtils.showToast(host, AppUtils.getErrorMessage(link));
    }

    /**
     * Each row has a weight sum of 1.5: the label takes weight 0.5, which is one third of the
     * width, and the coupon value takes 1.0, which is two thirds. The width of 0 lets the weights
     * decide the size. The same labelParams object is used by every label row.
     */
    private void applyFeeLayout(PaymentsBinding binding) {
        // Apply weight-based layout for proper alignment with fee
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.weight = 0.5f;

        // Coupon row
        binding.couponRow.setWeightSum(1.5f);
        binding.couponLabel.setLayoutParams(labelParams);
        valueParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp13);
        valueParams.weight = 1.0f;
        binding.couponValue.setLayoutParams(valueParams);

        // Discount row
        binding.discountRow.setWeightSum(1.5f);
        binding.discountLabel.setLayoutParams(labelParams);

        // Convenience fee row
        binding.convenienceFeeRow.setWeightSum(1.5f);
        binding.convenienceFeeLabel.setLayoutParams(labelParams);

        // The convenience fee value gets fresh wrap-content params, so it sizes to its text
        // instead of taking a weight.
        valueParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        valueParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp10);
        binding.convenienceFeeValue.setLayoutParams(valueParams);

        // Platform fee row
        binding.platformFeeRow.setWeightSum(1.5f);
        binding.platformFeeLabel.setLayoutParams(labelParams);

        // Set multi-line text for Internet Handling Fees
        binding.platformFeeLabel.setText("Internet\nHandling Fees");

        // Breakdown row
        binding.breakdownRow.setWeightSum(1.5f);
        binding.breakdownLabel.setLayoutParams(labelParams);
    }

    /**
     * Both arguments are unboxed, so neither may be null or a NullPointerException is thrown.
     */
    private double multiply(Double a, Double b) {
        return a * b;
    }

    /**
     * Recomputes the total from the discounted price and fee that applyDiscount has just written.
     * For example, with discounted price 900, discounted fee 18, kicker 2, originalPrice 1020 and
     * discount 102, the platform fee is round(2 × 918 / 100) = 18, giving a total of 936.
     */
    private void updatePriceSummary(PaymentsBinding viewBinding, double originalPrice) {
        // The rupee sign is stripped before parsing; any other non-numeric text left over makes
        // parseDouble throw NumberFormatException.
        double discountedPrice = Double.parseDouble(viewBinding.discountedPrice.getText().toString().replace("\u20b9", "").trim());
        double discountedFee = Double.parseDouble(viewBinding.discountedFee.getText().toString().replace("\u20b9", "").trim());
        double discount = Double.parseDouble(viewBinding.discountAmount.getText().toString().replace("\u20b9", "").trim());
        Timber.d("discountedPrice : %s", discountedPrice);
        Timber.d("discount : %s", discount);
        double updatedTotal = discountedPrice + discountedFee;

        // Keep the platform fee in the total after a coupon is applied
        if (viewBinding.platformFeeRow.getVisibility() == View.VISIBLE) {
            SharedPreferences preferences = AppUtils.getPreferences(viewBinding.couponInputLayout.getContext());
            // The payment detail model is read back from its JSON in preferences to get the kicker
            // percentage.
            String json = preferences.getString("CURRENT_PAYMENT_DETAIL_MODEL", null);
            Gson parser = new Gson();
            PaymentDetailsModel paymentDetailsModel = parser.fromJson(json, PaymentDetailsModel.class);

            viewBinding.platformFeeRow.setVisibility(View.VISIBLE);
            viewBinding.breakdownRow.setVisibility(View.VISIBLE);

            // originalPrice here is the price plus convenience fee passed in by the caller, so the
            // fee percentage applies to (price + convenience fee − discount).
            double kickerFee = Math.round(Double.parseDouble(paymentDetailsModel.getKicker()) * (originalPrice - discount) / 100);
            viewBinding.platformFeeValue.setText("+ " + AppUtils.formatPrice(kickerFee));

            updatedTotal += kickerFee;   // Add platform fee
        }

        viewBinding.totalPrice.setText(AppUtils.formatPrice(updatedTotal));
    }

    /**
     * A null model means the coupon was rejected: the error status is shown and the discount row
     * is hidden. Otherwise the coupon is applied as a flat amount or, failing that, as a
     * percentage. Either way the discount becomes one factor that scales both the price and the
     * convenience fee, and then the referral credits on offer are worked out from the new total.
     */
    public void applyDiscount(PaymentsBinding viewBinding, DiscountModel model) {
        viewBinding.couponDivider.setVisibility(View.GONE);
        if (model == null) {
            viewBinding.applyCouponButton.setVisibility(View.GONE);
            viewBinding.statusLayout.setVisibility(View.VISIBLE);
            viewBinding.statusIcon.setImageDrawable(ResourcesCompat.getDrawable(
                    getResources(), R.drawable.ic_clear_red, getResources().newTheme()));
            viewBinding.statusMessage.setTextColor(getResources().getColor(R.color.red_900));
            viewBinding.statusMessage.setText(getResources().getString(R.string.invalid_coupon));
            viewBinding.discountRow.setVisibility(View.GONE);

            // Show breakdown if there are other fees
            if (viewBinding.platformFeeRow.getVisibility() == View.VISIBLE ||
                    viewBinding.convenienceFeeRow.getVisibility() == View.VISIBLE) {
                viewBinding.breakdownRow.setVisibility(View.VISIBLE);
            } else {
                viewBinding.breakdownRow.setVisibility(View.GONE);
            }
        } else {
            double totalPrice = 0.00;
            // Credits are unchecked before the total changes, so any earlier credit choice does
            // not carry over to the new total.
            viewBinding.useCreditsCheckBox.setChecked(false);
            viewBinding.couponInputLayout.setVisibility(View.GONE);
            // A missing key counts as zero credits; the configuration parses to null when its key
            // is missing.
            double availableReferralCredits = Double.parseDouble(preferences.getString("AVAILABLE_REFERRAL_CREDITS", "0"));
            ConfigurationModel configurationModel = new Gson().fromJson(preferences.getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
            viewBinding.applyCouponButton.setVisibility(View.GONE);
            viewBinding.statusLayout.setVisibility(View.VISIBLE);
            viewBinding.statusIcon.setImageDrawable(ResourcesCompat.getDrawable(
                    getResources(), R.drawable.ic_check_green, getResources().newTheme()));
            viewBinding.statusMessage.setTextColor(getResources().getColor(R.color.success));
            viewBinding.statusMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), model.getCouponMessage()));
            // Get the original price before any discounts
            double originalPrice = Double.parseDouble(viewBinding.originalPrice.getText().toString().replace("\u20b9", "").trim());
            double convenienceFeeAmount = 0.0;

            // Check if convenience fee exists
            if (viewBinding.convenienceFeeRow.getVisibility() == View.VISIBLE) {
                // The fee text is stored with a leading "+ ₹", which is stripped before parsing.
                convenienceFeeAmount = Double.parseDouble(viewBinding.convenienceFeeValue.getText().toString().replace("+ \u20b9", "").trim());
            }

            // Calculate base amount (price + convenience fee, before discount)
            double priceToConsider = originalPrice + convenienceFeeAmount;

            // Use flat price discount
            if (!AppUtils.isEmpty(model.getFlatPrice()) && !model.getFlatPrice().equals("0")) {
                viewBinding.discountRow.setVisibility(View.VISIBLE);
                viewBinding.breakdownRow.setVisibility(View.VISIBLE);

                double discount = Double.parseDouble(model.getFlatPrice());

                // Apply max discount cap if it exists
                if (!AppUtils.isEmpty(model.getMaxDiscount()) && !"0".equals(model.getMaxDiscount()) && !"-1".equals(model.getMaxDiscount())) {
                    double maxDisc = Double.parseDouble(model.getMaxDiscount());
                    if (discount > maxDisc) {
                        discount = Double.parseDouble(model.getMaxDiscount());
                        viewBinding.statusMessage.setText(String.format("%s - %s",
                                getResources().getString(R.string.coupon_applied_successfully),
                                "Flat " + model.getMaxDiscount() + "/- Off"));
                    }
                }

                viewBinding.discountAmount.setText(AppUtils.formatPrice(discount));
                Double finalPrice = priceToConsider;
                // For example, with price 1000, fee 20 and a flat 102, the factor is 1 − 102 /
                // 1020 = 0.9, so the price becomes 900 and the fee becomes 18.
                double cuttingPercentage = 1 - (Double.valueOf(discount) / finalPrice);
                Timber.d("Cutting Percentage - %s", cuttingPercentage);

                // Setup layout for proper fee display
                applyFeeLayout(viewBinding);

                viewBinding.discountedPrice.setVisibility(View.VISIBLE);
                // The original price and fee stay on screen with a strike-through next to their
                // discounted values.
                viewBinding.originalPrice.setPaintFlags(viewBinding.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewBinding.originalPrice.setText(AppUtils.formatPrice(originalPrice));
                viewBinding.discountedPrice.setText(AppUtils.formatPrice(Math.round(multiply(originalPrice, cuttingPercentage))));

                viewBinding.discountedFee.setVisibility(View.VISIBLE);
                viewBinding.convenienceFeeValue.setPaintFlags(viewBinding.convenienceFeeValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewBinding.convenienceFeeValue.setText(AppUtils.formatPrice(convenienceFeeAmount));
                viewBinding.discountedFee.setText(AppUtils.formatPrice(Math.round(multiply(convenienceFeeAmount, cuttingPercentage))));
                // The strike-through original price and fee are written first, and
                // updatePriceSummary then reads back the discounted values that were just written.
                updatePriceSummary(viewBinding, priceToConsider);
                totalPrice = Double.parseDouble(viewBinding.totalPrice.getText().toString().replace("\u20b9", "").trim());
                Timber.d("Total Price - %s", totalPrice);

                // Use percentage discount
            } else if (!AppUtils.isEmpty(model.getPercentOff()) && !model.getPercentOff().equals("0")) {
                viewBinding.discountRow.setVisibility(View.VISIBLE);
                viewBinding.breakdownRow.setVisibility(View.VISIBLE);

                // The percentage applies to price plus fee and is rounded to whole rupees: 10% of
                // 1020 gives 102.
                double discount = Math.round(Double.parseDouble(model.getPercentOff()) / 100 * priceToConsider);

                // Apply max discount cap if it exists
                if (!AppUtils.isEmpty(model.getMaxDiscount()) && !"0".equals(model.getMaxDiscount()) && !"-1".equals(model.getMaxDiscount())) {
                    double maxDisc = Double.parseDouble(model.getMaxDiscount());
                    if (discount > maxDisc) {
                        discount = Double.parseDouble(model.getMaxDiscount());
                        viewBinding.statusMessage.setText(String.format("%s - %s",
                                getResources().getString(R.string.coupon_applied_successfully),
                                "Flat " + model.getMaxDiscount() + "/- Off"));
                    }
                }

                // With a cap of 50 on 1020, the factor is 1 − 50/1020 ≈ 0.951, so a price of 1000
                // becomes 951 and a fee of 20 becomes 19.
                viewBinding.discountAmount.setText(AppUtils.formatPrice(discount));
                // Scaling uses the discount after the cap, so a capped coupon cuts price and fee
                // by what it takes off.
                double cuttingPercentage = 1 - (discount / priceToConsider);
                Timber.d("Cutting Percentage - %s", cuttingPercentage);

                // Setup layout for proper fee display
                applyFeeLayout(viewBinding);

                viewBinding.discountedPrice.setVisibility(View.VISIBLE);
                viewBinding.originalPrice.setPaintFlags(viewBinding.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewBinding.originalPrice.setText(AppUtils.formatPrice(originalPrice));
                viewBinding.discountedPrice.setText(AppUtils.formatPrice(Math.round(multiply(originalPrice, cuttingPercentage))));

                viewBinding.discountedFee.setVisibility(View.VISIBLE);
                viewBinding.convenienceFeeValue.setPaintFlags(viewBinding.convenienceFeeValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewBinding.convenienceFeeValue.setText(AppUtils.formatPrice(convenienceFeeAmount));
                viewBinding.discountedFee.setText(AppUtils.formatPrice(Math.round(multiply(convenienceFeeAmount, cuttingPercentage))));
                updatePriceSummary(viewBinding, priceToConsider);
                totalPrice = Double.parseDouble(viewBinding.totalPrice.getText().toString().replace("\u20b9", "").trim());
                Timber.d("Total Price - %s", totalPrice);
            }

            Timber.d("Total - %s", viewBinding.totalPrice.getText().toString());
            Timber.d("Discounted - %s", viewBinding.discountedPrice.getText().toString());

            // When nothing is left to pay, the pay button's click handler is replaced with
            // ClickDispatcher7 case 6's sibling case 15.
            if (viewBinding.totalPrice.getText().equals("\u20b9 0.00") || viewBinding.discountedPrice.getText().equals("\u20b9 0.00")) {
                viewBinding.payButton.setOnClickListener(new ClickDispatcher7(this, 15));
            }

            if (availableReferralCredits != 0 && configurationModel != null && !AppUtils.isEmpty(configurationModel.getEnableReferEarn())) {
                if (configurationModel.getEnableReferEarn().equals("1")) {
                    // Credits are capped so that at least 10 is still paid: a total of 936 with
                    // 930 credits offers 926. If the total is 10 or less, the cap is zero or
                    // negative and the checkbox is hidden.
                    if (totalPrice - availableReferralCredits < 10) {
                        availableReferralCredits = totalPrice - 10;
                    }
                    if (availableReferralCredits <= 0) {
                        // Removing the stored current credits means a value from an earlier total
                        // is not applied to this one.
                        preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                        viewBinding.useCreditsCheckBox.setVisibility(View.GONE);
                    } else {
                        viewBinding.useCreditsCheckBox.setVisibility(View.VISIBLE);
                        viewBinding.useCreditsCheckBox.setText("Use Credits : \u20b9 " + availableReferralCredits);
                    }
                } else {
                    preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    viewBinding.useCreditsCheckBox.setVisibility(View.GONE);
                    availableReferralCredits = 0;
                }
            } else {
                preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                viewBinding.useCreditsCheckBox.setVisibility(View.GONE);
                availableReferralCredits = 0;
            }

            double finalAvailableReferralCredits = availableReferralCredits;
            // The listener receives the capped credit amount together with the binding, so it can
            // adjust the total when the box is ticked.
            viewBinding.useCreditsCheckBox.setOnCheckedChangeListener(new UseCreditsListener(this, finalAvailableReferralCredits, viewBinding));
        }
    }

    public void insertLead(String name, int courseId, int status) {
        dashboardViewModel.insertLeads(name, courseId, status);
    }

    @Override
    public void openBharatXCheckout(BharatXDataModel bharatXDataModel) {
        // The transaction model is saved as JSON before launching the web view, so it can be read
        // back after the redirect flow.
        preferences.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(bharatXDataModel)).apply();
        Intent intent = new Intent(getActivity(), BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public void showDialog(String title, String description, int duration) {
        Intent intent = new Intent(getActivity(), CheckActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", description);
        intent.putExtra("type", duration);
        // Starting with NEW_TASK and CLEAR_TASK ends the current task, so Back does not return to
        // checkout. The duration argument is sent as the "type" extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent);
    }

    @Override
    public void hideProgress() {
        // Any exception while dismissing is caught and printed, so a teardown callback never
        // crashes the fragment.
        try {
            if (requireActivity() == null) return;

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // showProgress opened the host's dialog.
            if (host != null) {
                host.hideProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgress() {
        if (host != null) {
            // The spinner belongs to the host, which is why hideProgress also closes the host's
            // dialog.
            host.showProgress();
        }
    }

    @Override
    public void showProgressDialog() {
        if (requireActivity() == null || requireActivity().isFinishing()) return;
        // Each call makes a new dialog and replaces the reference, so hideProgress can dismiss
        // only the latest one. It cannot be cancelled by the user.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
    }
}
