/*
 * Handles clicks on two controls of TestSeriesDetailFragment, with kind choosing the branch. Kind
 * 0 starts buying the fragment's test series. With the new payment flow it fills an
 * InterestedPaymentModel and hands it to PaymentHandler; otherwise it first saves a
 * MarketingNotification, then either fills CustomPaymentViewModel and opens PaymentFormActivity or
 * builds a bottom-sheet payment dialog. That dialog's installment row gets a kind 1 listener of
 * this same class, which dismisses the dialog and starts an installment payment through
 * BharatXViewModel. Every read of testSeriesModel or paymentBinding throws if that field is unset.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.adapter.ActionClickListener;
import app.binding.PaymentsBinding;
import app.config.AppConfig;
import app.payment.PaymentHandler;
import app.payment.PurchaseNotificationStore;
import app.util.AppUtils;

import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.InterestedPaymentModel;
import com.appx.core.model.MarketingNotification;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds nothing but kind and owner, so every value it uses is read from the owner fragment's
 * fields at click time.
 */
public final class PaymentClickListener implements View.OnClickListener {
        /**
         * 0 selects the purchase branch; any other value falls to default, the installment branch,
         * which the dialog below wires up with 1.
         */
        public final int kind;
        public final TestSeriesDetailFragment owner;

        public PaymentClickListener(TestSeriesDetailFragment fragment, int i5) {
            this.kind = i5;
            this.owner = fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            switch (this.kind) {
                case 0:
                    TestSeriesDetailFragment this$0 = this.owner;
                    int i5 = TestSeriesDetailFragment.FLAG;
                    // Throws if the listener was built with a null fragment.
                    Intrinsics.checkNotNullParameter(this$0, "this$0");

                    // Check if the new payment flow is enabled
                    if (AppConfig.isNewPaymentFlow()) {
                        // New Flow
                        Context paymentContext = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(paymentContext, "requireContext(...)");
                        // requireContext throws when the fragment is detached, so this route needs
                        // an attached fragment.
                        PaymentHandler paymentHandler = new PaymentHandler(paymentContext);
                        // The model starts with every field empty; only item name, id, type and
                        // amount are set, each from testSeriesModel, before startPayment receives
                        // it.
                        InterestedPaymentModel model = new InterestedPaymentModel(null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, 134217727, null);
                        // Each access to testSeriesModel repeats this check, which throws
                        // UninitializedPropertyAccessException naming the field.
                        QuizTestSeriesDataModel quizTestSeriesDataModel = this$0.testSeriesModel;
                        if (quizTestSeriesDataModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        // checkNotNullExpressionValue throws if the title is null, and the same
                        // holds for the id and offer price below.
                        String title = quizTestSeriesDataModel.getTitle();
                        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                        model.setItemName(title);
                        QuizTestSeriesDataModel quizTestSeriesDataModel2 = this$0.testSeriesModel;
                        if (quizTestSeriesDataModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        String id = quizTestSeriesDataModel2.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        model.setItemId(id);

                        // The type is the TestSeries key written as a decimal string, not the enum
                        // name.
                        model.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));

                        QuizTestSeriesDataModel quizTestSeriesDataModel3 = this$0.testSeriesModel;
                        if (quizTestSeriesDataModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        String offerPrice = quizTestSeriesDataModel3.getOfferPrice();
                        Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
                        model.setAmount(offerPrice);
                        paymentHandler.startPayment(model);
                    }else{
                    // This route reads the fragment's context field instead of calling
                    // requireContext, and the check throws if that field is null.
                    Context context = this$0.context;
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    PurchaseNotificationStore store = new PurchaseNotificationStore(context);
                    QuizTestSeriesDataModel quizTestSeriesDataModel = this$0.testSeriesModel;
                    if (quizTestSeriesDataModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String title = quizTestSeriesDataModel.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                    QuizTestSeriesDataModel quizTestSeriesDataModel2 = this$0.testSeriesModel;
                    if (quizTestSeriesDataModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String id = quizTestSeriesDataModel2.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    QuizTestSeriesDataModel quizTestSeriesDataModel3 = this$0.testSeriesModel;
                    if (quizTestSeriesDataModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String logo = quizTestSeriesDataModel3.getLogo();
                    Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
                    QuizTestSeriesDataModel quizTestSeriesDataModel4 = this$0.testSeriesModel;
                    if (quizTestSeriesDataModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    // Unlike title, id and logo, the offer price and the price are not
                    // null-checked, so either may reach the notification as null.
                    String offer_price = quizTestSeriesDataModel4.getOfferPrice();
                    QuizTestSeriesDataModel quizTestSeriesDataModel5 = this$0.testSeriesModel;
                    if (quizTestSeriesDataModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String price = quizTestSeriesDataModel5.getPrice();
                    // The user id from AppConfig is boxed to a Long for the notification.
                    Long userId = Long.valueOf(AppConfig.getInstance().getUserId());
                    PurchaseType purchaseType = PurchaseType.TestSeries;
                    // The notification is saved before either payment route below runs, so it is
                    // stored even if payment is never completed; its id comes from
                    // store.nextId(0L).
                    long id2 = store.nextId(0L);
                    store.save(new MarketingNotification(title, id, logo, offer_price, price, userId, purchaseType, id2, 0, false));
                    // Custom payment path: the order and the price details are placed in the
                    // fragment's CustomPaymentViewModel before PaymentFormActivity starts, and the
                    // activity is opened without extras.
                    if (AppConfig.isCustomPaymentEnabled()) {
                        CustomPaymentViewModel customPaymentViewModel = this$0.customPaymentViewModel;
                        QuizTestSeriesDataModel quizTestSeriesDataModel6 = this$0.testSeriesModel;
                        if (quizTestSeriesDataModel6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        String id3 = quizTestSeriesDataModel6.getId();
                        Intrinsics.checkNotNullExpressionValue(id3, "getId(...)");
                        // The id must be a decimal integer string: "42" gives 42, while a
                        // non-numeric id such as "ts-42" throws NumberFormatException before
                        // anything reaches the view model.
                        int parseInt = Integer.parseInt(id3);
                        int key = purchaseType.getKey();
                        QuizTestSeriesDataModel quizTestSeriesDataModel7 = this$0.testSeriesModel;
                        if (quizTestSeriesDataModel7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        String offerPrice2 = quizTestSeriesDataModel7.getOfferPrice();
                        Intrinsics.checkNotNullExpressionValue(offerPrice2, "getOfferPrice(...)");
                        QuizTestSeriesDataModel quizTestSeriesDataModel8 = this$0.testSeriesModel;
                        if (quizTestSeriesDataModel8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        String title2 = quizTestSeriesDataModel8.getTitle();
                        Intrinsics.checkNotNullExpressionValue(title2, "getTitle(...)");
                        // Besides the numeric id, the purchase type key, the offer price and the
                        // title, the order gets fixed "0" strings in its other three text fields.
                        customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(parseInt, "0", key, offerPrice2, "0", "0", title2));
                        CustomPaymentViewModel customPaymentViewModel2 = this$0.customPaymentViewModel;
                        QuizTestSeriesDataModel quizTestSeriesDataModel9 = this$0.testSeriesModel;
                        if (quizTestSeriesDataModel9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        String priceKicker = quizTestSeriesDataModel9.getPriceKicker();
                        QuizTestSeriesDataModel quizTestSeriesDataModel10 = this$0.testSeriesModel;
                        if (quizTestSeriesDataModel10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        String priceWithoutGst = quizTestSeriesDataModel10.getPriceWithoutGst();
                        QuizTestSeriesDataModel quizTestSeriesDataModel11 = this$0.testSeriesModel;
                        if (quizTestSeriesDataModel11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        String logo2 = quizTestSeriesDataModel11.getLogo();
                        Intrinsics.checkNotNullExpressionValue(logo2, "getLogo(...)");
                        // The price kicker and the price without GST are passed unchecked and may
                        // be null; only the logo is null-checked.
                        customPaymentViewModel2.setPaymentDetailsModel(new PaymentDetailsModel(priceKicker, priceWithoutGst, logo2));
                        Context context2 = this$0.context;
                        this$0.startActivity(new Intent(context2, PaymentFormActivity.class));
                    } else {
                        // Default path: the discount model is reset, then a new dialog is built on
                        // each click.
                        this$0.paymentViewModel.resetDiscountModel();
                        FragmentActivity requireActivity = this$0.requireActivity();
                        // A new BottomSheetDialog and a new PaymentsBinding are created on every
                        // click and stored on the fragment, where the kind 1 branch later reads
                        // them.
                        this$0.paymentDialog = new BottomSheetDialog(requireActivity);
                        this$0.paymentBinding = PaymentsBinding.inflate(this$0.getLayoutInflater());
                        Dialog dialog = this$0.paymentDialog;
                        Intrinsics.checkNotNull(dialog);
                        PaymentsBinding binding = this$0.paymentBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                            throw null;
                        }
                        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                        bottomSheetDialog.setContentView(binding.getRoot());
                        // The discount button is shown only when discounts are
                        // enabled; otherwise it is gone.
                        if (this$0.paymentViewModel.isDiscountEnabled()) {
                            PaymentsBinding binding2 = this$0.paymentBinding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                                throw null;
                            }
                            binding2.discountButton.setVisibility(View.VISIBLE);
                        } else {
                            PaymentsBinding binding3 = this$0.paymentBinding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                                throw null;
                            }
                            binding3.discountButton.setVisibility(View.GONE);
                        }
                        PaymentsBinding binding4 = this$0.paymentBinding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                            throw null;
                        }
                        // The discount and pay buttons get app.adapter.ClickListener instances and
                        // the help button gets a ClickHandler, each bound to the fragment with the
                        // number passed.
                        binding4.discountButton.setOnClickListener(new app.adapter.ClickListener(this$0, 21));
                        PaymentsBinding binding5 = this$0.paymentBinding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                            throw null;
                        }
                        binding5.helpButton.setOnClickListener(new ClickHandler(this$0, 15));
                        PaymentsBinding binding6 = this$0.paymentBinding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                            throw null;
                        }
                        binding6.payButton.setOnClickListener(new app.adapter.ClickListener(this$0, 23));
                        PaymentsBinding binding7 = this$0.paymentBinding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                            throw null;
                        }
                        // The pay button is always made visible here, while the installment row's
                        // visibility depends on the test series.
                        binding7.payButton.setVisibility(View.VISIBLE);
                        PaymentsBinding binding8 = this$0.paymentBinding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                            throw null;
                        }
                        View view2 = binding8.installmentLayout;
                        QuizTestSeriesDataModel quizTestSeriesDataModel12 = this$0.testSeriesModel;
                        if (quizTestSeriesDataModel12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        String installment_amount = quizTestSeriesDataModel12.getInstallmentAmount();
                        // The installment row is hidden when AppUtils.isNullOrEmpty reports the
                        // amount, or when it equals "-1" or "0". For "499" the row is shown, and
                        // only a visible row can be tapped to reach the kind 1 branch.
                        view2.setVisibility((AppUtils.isNullOrEmpty(installment_amount) || Intrinsics.areEqual(installment_amount, "-1") || Intrinsics.areEqual(installment_amount, "0")) ? View.GONE : View.VISIBLE);
                        PaymentsBinding binding9 = this$0.paymentBinding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                            throw null;
                        }
                        // Links back into this class: tapping the row runs the default branch with
                        // the same fragment.
                        binding9.installmentLayout.setOnClickListener(new PaymentClickListener(this$0, 1));
                        Dialog shownDialog = this$0.paymentDialog;
                        Intrinsics.checkNotNull(shownDialog);
                        // Shows the dialog only when it is not already showing.
                        if (!shownDialog.isShowing()) {
                            Dialog dialogToShow = this$0.paymentDialog;
                            Intrinsics.checkNotNull(dialogToShow);
                            dialogToShow.show();
                        }
                    }
                }
                    // Ends case 0 so control never falls into the installment branch.
                    return;
                // Runs for every kind except 0.
                default:
                    TestSeriesDetailFragment this$02 = this.owner;
                    int i9 = TestSeriesDetailFragment.FLAG;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    Dialog dialog2 = this$02.paymentDialog;
                    // Throws if paymentDialog is null, so this branch needs the dialog that case 0
                    // builds.
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                    BharatXViewModel bharatXViewModel = this$02.bharatXViewModel;
                    QuizTestSeriesDataModel quizTestSeriesDataModel13 = this$02.testSeriesModel;
                    if (quizTestSeriesDataModel13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String installment_amount2 = quizTestSeriesDataModel13.getInstallmentAmount();
                    Intrinsics.checkNotNullExpressionValue(installment_amount2, "getInstallmentAmount(...)");
                    // Long.parseLong turns an amount like "499" into 499L; a decimal such as
                    // "499.50" throws NumberFormatException.
                    long parseLong = Long.parseLong(installment_amount2);
                    QuizTestSeriesDataModel quizTestSeriesDataModel14 = this$02.testSeriesModel;
                    if (quizTestSeriesDataModel14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String id4 = quizTestSeriesDataModel14.getId();
                    Intrinsics.checkNotNullExpressionValue(id4, "getId(...)");
                    // The test series id must also be a plain integer string, or parseInt throws.
                    int parseInt2 = Integer.parseInt(id4);
                    PaymentsBinding paymentsBinding = this$02.paymentBinding;
                    if (paymentsBinding != null) {
                        // Passes the fragment first, then the parsed installment amount, the fixed
                        // 3, the numeric id and the text typed into amountInput.
                        bharatXViewModel.initiatePayment(this$02, parseLong, 3, parseInt2, paymentsBinding.amountInput.getText().toString());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                        throw null;
                    }
            }
        }
    }
