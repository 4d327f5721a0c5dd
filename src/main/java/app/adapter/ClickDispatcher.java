/*
 * Routes taps from many screens through one listener class, picking the action by the integer
 * selector given at construction. The constructor pairs a target object with a selector, and
 * onClick switches on that selector, casts the stored target to the type that branch expects and
 * runs that screen's action: forwarding clicks, opening activities, building payment sheets,
 * starting coupon or payment requests, checking forms or asking for permissions. Selectors 0 to 28
 * each have a branch, and any other value takes the default branch. A selector paired with the
 * wrong kind of object fails with ClassCastException on the first tap.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.binding.CardItemBinding;
import app.binding.PaymentsBinding;
import app.callback.PageRangeView;
import app.config.AppConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.holder.NavigationViewHolder;
import app.logging.Logger;
import app.network.NetworkUtils;
import app.payment.BillingHandler;
import app.ui.CouponApplyListener;
import app.ui.CouponFragment;
import app.ui.CouponSubmitListener;
import app.ui.DialogHolderFour;
import app.ui.DoubtFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.HelpFragment;
import app.ui.ImagePickerFragment;
import app.ui.PaymentCouponFragment;
import app.ui.PhotoUploadFragment;
import app.ui.PricingDialogFragment;
import app.ui.ProductDetailFragment;
import app.ui.ProfileFragment;
import app.ui.PurchasedCourseFragment;
import app.ui.QuizFragment;
import app.ui.SecurityFragment;
import app.ui.TestPaymentFragment;
import app.ui.TestSeriesFragment;
import app.ui.TestSeriesPaymentFragment;
import app.ui.TestSubjectiveFragment;
import app.ui.TestTitleFragment;
import app.util.AppUtils;

import com.appx.core.activity.DeveloperAccessActivity;
import com.appx.core.activity.FolderCourseChatRoomsActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.fragment.DeveloperAccessFragment;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.utils.AdminChatIncomingMessageViewHolder;
import com.appx.core.utils.CustomIncomingMessageViewHolder;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick and never changes after construction, so one instance
     * always runs the same action.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The object the chosen branch acts on; each branch casts it to its own type, so its runtime
     * class must match the selector.
     */
    public final Object f$0;

    /**
     * The caller must pair each target with the selector whose branch expects that target's type;
     * nothing here checks the pair until a click arrives.
     */
    public /* synthetic */ ClickDispatcher(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The default label sits among the cases, but Java still uses it only for selectors with
        // no case label, so 28 and every unlisted value forward the click to a_5 in the same way,
        // each on a different holder type.
        switch (this.$r8$classId) {
            case 28:
                AdminChatIncomingMessageViewHolder this$0 = (AdminChatIncomingMessageViewHolder) this.f$0;
                int i = AdminChatIncomingMessageViewHolder.DEFAULT_VALUE;
                // Fails at once if the stored holder is null, before any view is touched.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // callOnClick runs the listener attached to a_5 without the press feedback and
                // accessibility event that performClick adds.
                this$0.a_5.callOnClick();
                return;
            default:
                CustomIncomingMessageViewHolder this$02 = (CustomIncomingMessageViewHolder) this.f$0;
                int i2 = CustomIncomingMessageViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.a_5.callOnClick();
                return;
            case 0:
                DailyCourseAdapter.ShareViewHolder shareViewHolder = (DailyCourseAdapter.ShareViewHolder) this.f$0;
                // From Android 10 on the text is shared
                // without it; on older versions, without the permission, the tap only requests it,
                // so the user has to tap again after granting.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(shareViewHolder.this$0.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    // Picks the daily heading when type equals "Daily" ignoring case, so "daily"
                    // or "DAILY" qualify and any other type, including an empty one, gets the
                    // monthly heading. The text is heading, the quoted title and a newline, the
                    // PDF link and a newline, then the download line, all for the item at the
                    // index g() returns.
                    String str = shareViewHolder.this$0.type.equalsIgnoreCase("Daily") ? shareViewHolder.this$0.context.getResources().getString(R.string.daily_article_l, "Acme Academy") + " \"" + shareViewHolder.this$0.items.get(shareViewHolder.g()).getTitle() + "\" \n" + shareViewHolder.this$0.items.get(shareViewHolder.g()).getPdfLink() + "\n" + shareViewHolder.this$0.context.getResources().getString(R.string.download_the) : shareViewHolder.this$0.context.getResources().getString(R.string.monthly_article_l) + " \"" + shareViewHolder.this$0.items.get(shareViewHolder.g()).getTitle() + "\" \n" + shareViewHolder.this$0.items.get(shareViewHolder.g()).getPdfLink() + "\n" + shareViewHolder.this$0.context.getResources().getString(R.string.download_the);
                    Logger.log("Link - %s", shareViewHolder.this$0.items.get(shareViewHolder.g()).getPdfLink());
                    Logger.log("text - %s", str);
                    AppUtils.shareText(shareViewHolder.this$0.context, str);
                    return;
                }
                // Request code 9 comes back through the activity's permission result callback;
                // nothing is shared on this tap.
                ActivityCompat.requestPermissions(shareViewHolder.this$0.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            case 1:
                CourseContentAdapter this$03 = (CourseContentAdapter) this.f$0;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Only a short toast, with no navigation or state change.
                Toast.makeText(this$03.activity, this$03.activity.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                return;
            // Passes the tap on to the holder's button, so that button's own listener and feedback
            // do the work.
            case 2:
                ((NavigationViewHolder) this.f$0).button.performClick();
                return;
            case 3:
                CardItemBinding binding = (CardItemBinding) this.f$0;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Forwards the tap to the binding's root view; the null check is on the binding
                // captured when the listener was made.
                binding.root.performClick();
                return;
            case 4:
                RecommendedVideosAdapter.VideoViewHolder this$04 = (RecommendedVideosAdapter.VideoViewHolder) this.f$0;
                RecommendedVideosAdapter recommendedVideosAdapter = this$04.outer;
                // The callback is optional: when none is set, the tap is silently dropped and
                // nothing else happens.
                ItemClickCallback itemClickCallback = recommendedVideosAdapter.callback;
                if (itemClickCallback != null) {
                    // The item passed is read from the adapter's list at click time, at the index
                    // g() returns at that moment.
                    itemClickCallback.onItemClick(recommendedVideosAdapter.items.get(this$04.g()));
                    return;
                }
                return;
            // Same forwarding pattern as selector 2, but through the view holder's binding.
            case 5:
                ((MyCourseAdapter.MyCourseViewHolder) this.f$0).binding.button.performClick();
                return;
            case 6:
                ((LiveVideoAdapter) this.f$0).dialog.dismiss();
                return;
            case 7:
                ExpandableItemAdapter.ExpandableViewHolder this$05 = (ExpandableItemAdapter.ExpandableViewHolder) this.f$0;
                // 8 is View.GONE. Only GONE counts as collapsed, so an
                // INVISIBLE layout is treated as expanded and gets hidden. The arrow follows the
                // state: up when expanded, down when collapsed.
                if (this$05.detailsLayout.getVisibility() == 8) {
                    this$05.detailsLayout.setVisibility(View.VISIBLE);
                    this$05.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0);
                    return;
                }
                this$05.detailsLayout.setVisibility(View.GONE);
                this$05.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                return;
            case 8:
                PurchasedCourseFragment purchasedCourseFragment = (PurchasedCourseFragment) this.f$0;
                int i3 = PurchasedCourseFragment.INITIAL_POSITION;
                Objects.requireNonNull(purchasedCourseFragment);
                // isFolder is false here, so the chat rooms screen opens in its non-folder mode.
                purchasedCourseFragment.startActivity(new Intent(purchasedCourseFragment.requireContext(), FolderCourseChatRoomsActivity.class).putExtra("isFolder", false));
                return;
            case 9:
                View view2 = (View) this.f$0;
                int i4 = DeveloperAccessFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view2, "$view");
                // Navigates from the view captured when the listener was built, not from the view
                // passed to onClick.
                androidx.navigation.q.a(view2).e(R.id.action_list_fragment_to_content_fragment);
                return;
            case 10:
                Dialog dialog = (Dialog) this.f$0;
                int i5 = DoubtFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Closes the dialog captured at listener creation, whichever view in it was
                // tapped.
                dialog.dismiss();
                return;
            case 11:
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.f$0;
                int i6 = FolderCourseDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                BillingHandler billingHandler = folderCourseDetailFragment.paymentHelper;
                // A missing billing handler throws before the sheet is dismissed, so in that case
                // the payment sheet stays open.
                if (billingHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                // The billing handler is released before the sheet goes away, and checkNotNull
                // then throws NullPointerException if the sheet reference is null.
                billingHandler.release();
                BottomSheetDialog paymentDialog = folderCourseDetailFragment.paymentDialog;
                Intrinsics.checkNotNull(paymentDialog);
                paymentDialog.dismiss();
                return;
            case 12:
                ProfileFragment profileFragment = (ProfileFragment) this.f$0;
                int i7 = ProfileFragment.DEFAULT_VALUE;
                Objects.requireNonNull(profileFragment);
                // Opens the developer access screen from the fragment's stored activity, with no
                // extras.
                profileFragment.startActivity(new Intent(profileFragment.activity, DeveloperAccessActivity.class));
                return;
            case 13:
                DialogHolderFour dialogHolderFour = (DialogHolderFour) this.f$0;
                int i8 = DialogHolderFour.DEFAULT_VALUE;
                Objects.requireNonNull(dialogHolderFour);
                // Each tap builds a new bottom sheet and replaces the holder's previous reference,
                // so the view fields below always point into the newest sheet.
                dialogHolderFour.dialog = new BottomSheetDialog(dialogHolderFour.getActivity());
                dialogHolderFour.dialog.setContentView(R.layout.dialog_payments);
                dialogHolderFour.dialog.setCanceledOnTouchOutside(true);
                // The looked-up views are stored on the holder itself because the coupon listeners
                // receive the holder and read these fields when they fire.
                dialogHolderFour.applyCouponView = (TextView) dialogHolderFour.dialog.findViewById(R.id.apply_coupon);
                dialogHolderFour.couponLayout = (LinearLayout) dialogHolderFour.dialog.findViewById(R.id.coupon_layout);
                dialogHolderFour.couponText = (EditText) dialogHolderFour.dialog.findViewById(R.id.coupon_text);
                dialogHolderFour.submitCoupon = (LinearLayout) dialogHolderFour.dialog.findViewById(R.id.submit_coupon);
                dialogHolderFour.couponMessageLayout = (LinearLayout) dialogHolderFour.dialog.findViewById(R.id.coupon_message_layout);
                dialogHolderFour.couponIcon = (ImageView) dialogHolderFour.dialog.findViewById(R.id.coupon_icon);
                dialogHolderFour.couponMessage = (TextView) dialogHolderFour.dialog.findViewById(R.id.coupon_message);
                // The apply-coupon entry is shown only while discounts are enabled; the listeners
                // below are attached either way.
                if (dialogHolderFour.discountViewModel.isDiscountEnabled()) {
                    dialogHolderFour.applyCouponView.setVisibility(View.VISIBLE);
                } else {
                    dialogHolderFour.applyCouponView.setVisibility(View.GONE);
                }
                dialogHolderFour.applyCouponView.setOnClickListener(new CouponApplyListener(dialogHolderFour));
                // Both coupon listeners get the same holder, so applying and submitting share its
                // coupon views and state.
                dialogHolderFour.submitCoupon.setOnClickListener(new CouponSubmitListener(dialogHolderFour));
                ((LinearLayout) dialogHolderFour.dialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new DiscountClickListener(dialogHolderFour, 7));
                // The sheet is shown only if it is not already on screen.
                if (dialogHolderFour.dialog.isShowing()) {
                    return;
                }
                dialogHolderFour.dialog.show();
                return;
            case 14:
                int i16 = HelpFragment.DEFAULT_INDEX;
                // Social links are fetched at tap time and offered when the server answers.
                ((HelpFragment) this.f$0).dashboardViewModel.getSocialLinks(links -> AppUtils.openSocialLinks(((HelpFragment) this.f$0).getActivity(), links));
                return;
            case 15:
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.f$0;
                int i9 = TestSeriesFragment.DEFAULT_VALUE;
                Objects.requireNonNull(testSeriesFragment);
                // Opens study material with isEBook true, the only extra this branch sets.
                testSeriesFragment.startActivity(new Intent(testSeriesFragment.getActivity(), StudyMaterialActivity.class).putExtra("isEBook", true));
                return;
            case 16:
                ImagePickerFragment imagePickerFragment = (ImagePickerFragment) this.f$0;
                int i10 = ImagePickerFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(imagePickerFragment, "this$0");
                // Three outcomes per tap: a toast if the course is not purchased, the image picker
                // if storage access is granted, otherwise a permission request with no picker
                // shown on this tap.
                if (!imagePickerFragment.isPurchased()) {
                    Toast.makeText(imagePickerFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                } else if (AppUtils.hasStoragePermission(imagePickerFragment.getActivity())) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    androidx.activity.result.ActivityResultLauncher<Intent> galleryLauncher = imagePickerFragment.galleryLauncher;
                    // The launcher must be set before clicks arrive; a null one throws
                    // UninitializedPropertyAccessException naming galleryLauncher.
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                } else {
                    androidx.activity.result.ActivityResultLauncher<String> permissionLauncher = imagePickerFragment.readStoragePermission;
                    if (permissionLauncher != null) {
                        // Only asks for access; the user has to tap again after granting to reach
                        // the picker.
                        AppUtils.launchPermission(permissionLauncher);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                }
            case 17:
                CouponFragment couponFragment = (CouponFragment) this.f$0;
                int i11 = CouponFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(couponFragment, "this$0");
                PaymentsBinding paymentsBinding = couponFragment.paymentsBinding;
                if (paymentsBinding != null) {
                    // Only reveals the coupon entry area; no request is made until the coupon is
                    // submitted.
                    paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            case 18:
                TestPaymentFragment testPaymentFragment = (TestPaymentFragment) this.f$0;
                int i12 = TestPaymentFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(testPaymentFragment, "this$0");
                PaymentsBinding paymentsBinding2 = testPaymentFragment.paymentsBinding;
                if (paymentsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                } else if (paymentsBinding2.couponInput.getText().toString().trim().length() != 0) {
                    PaymentViewModel paymentViewModel = testPaymentFragment.paymentViewModel;
                    TestPaymentFragment testPaymentFragment2 = testPaymentFragment.testTitleFragment;
                    if (testPaymentFragment2 != null) {
                        PaymentsBinding paymentsBinding3 = testPaymentFragment.paymentsBinding;
                        if (paymentsBinding3 != null) {
                            // The code sent is read again without trimming, so " SAVE10 " reaches
                            // the request with its spaces.
                            String obj = paymentsBinding3.couponInput.getText().toString();
                            String valueOf = String.valueOf(PurchaseType.TestSeries.getKey());
                            TestSeriesModel testSeriesModel = testPaymentFragment.testSeriesModel;
                            if (testSeriesModel != null) {
                                // Builds the discount request from the coupon text, an empty
                                // second value, the test series purchase key as a string and the
                                // series id, and passes testTitleFragment as the first argument.
                                paymentViewModel.discount(testPaymentFragment2, new DiscountRequestModel(obj, "", valueOf, testSeriesModel.getId()));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragment");
                        throw null;
                    }
                } else {
                    Toast.makeText(testPaymentFragment.context, testPaymentFragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 19:
                TestTitleFragment testTitleFragment = (TestTitleFragment) this.f$0;
                int i13 = TestTitleFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(testTitleFragment, "this$0");
                // The payment sheet is dismissed before anything else, so it closes even when a
                // later step throws.
                BottomSheetDialog paymentDialog2 = testTitleFragment.dialog;
                Intrinsics.checkNotNull(paymentDialog2);
                paymentDialog2.dismiss();
                BharatXViewModel bharatXViewModel = testTitleFragment.bharatXViewModel;
                TestSeriesModel testSeriesModel2 = testTitleFragment.testSeriesModel;
                if (testSeriesModel2 != null) {
                    String installmentAmount = testSeriesModel2.getInstallmentAmount();
                    Intrinsics.checkNotNullExpressionValue(installmentAmount, "getInstallmentAmount(...)");
                    // installmentAmount must be a whole number string: "499" becomes 499L, while
                    // "499.00" or null makes this step throw and no payment starts.
                    long parseLong = Long.parseLong(installmentAmount);
                    int key = PurchaseType.TestSeries.getKey();
                    TestSeriesModel testSeriesModel3 = testTitleFragment.testSeriesModel;
                    if (testSeriesModel3 != null) {
                        String id = testSeriesModel3.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        // The series id must parse as an int, for example "42" gives 42; otherwise
                        // NumberFormatException is thrown.
                        int parseInt = Integer.parseInt(id);
                        PaymentsBinding paymentsBinding4 = testTitleFragment.paymentsBinding;
                        if (paymentsBinding4 != null) {
                            // The coupon text goes in untrimmed and may be empty.
                            bharatXViewModel.initiatePayment(testTitleFragment, parseLong, key, parseInt, paymentsBinding4.couponInput.getText().toString());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
            case 20:
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) this.f$0;
                // Nothing is read or checked until the pincode has been verified; before that the
                // tap only shows a toast.
                if (productDetailFragment.pincodeVerified) {
                    // Every form field is trimmed and stored on the fragment before validation, so
                    // the values submitted are the trimmed ones.
                    productDetailFragment.phone = productDetailFragment.formBinding.phoneField.getText().toString().trim();
                    productDetailFragment.email = productDetailFragment.formBinding.emailField.getText().toString().trim();
                    productDetailFragment.company = productDetailFragment.formBinding.companyField.getText().toString().trim();
                    productDetailFragment.post = productDetailFragment.formBinding.postField.getText().toString().trim();
                    productDetailFragment.pincode = productDetailFragment.formBinding.pincodeField.getText().toString().trim();
                    productDetailFragment.address = productDetailFragment.formBinding.addressField.getText().toString().trim();
                    productDetailFragment.city = productDetailFragment.formBinding.cityField.getText().toString().trim();
                    productDetailFragment.landmark = productDetailFragment.formBinding.landmarkField.getText().toString().trim();
                    productDetailFragment.name = productDetailFragment.formBinding.nameField.getText().toString().trim();
                    // With no connection the form is not checked at all; Snackbar duration 0 is
                    // Snackbar.LENGTH_LONG.
                    if (!NetworkUtils.isConnected(productDetailFragment.context)) {
                        Snackbar.make(productDetailFragment.formBinding.rootView, productDetailFragment.getResources().getString(R.string.no_internet_connection), 0).show();
                        return;
                    } else if (AppConfig.isSimpleAddressForm()) {
                        if (productDetailFragment.name.equalsIgnoreCase("")) {
                            Snackbar.make(productDetailFragment.formBinding.rootView, productDetailFragment.getResources().getString(R.string.enter_your_name), 0).show();
                            return;
                        } else if (productDetailFragment.company.equalsIgnoreCase("")) {
                            Snackbar.make(productDetailFragment.formBinding.rootView, productDetailFragment.getResources().getString(R.string.please_enter_your_co), 0).show();
                            return;
                        } else if (productDetailFragment.phone.length() < 10) {
                            Snackbar.make(productDetailFragment.formBinding.rootView, productDetailFragment.getResources().getString(R.string.please_enter_your_phone_number_validation), 0).show();
                            return;
                        } else if (productDetailFragment.address.equalsIgnoreCase("")) {
                            Snackbar.make(productDetailFragment.formBinding.rootView, productDetailFragment.getResources().getString(R.string.please_enter_your_address), 0).show();
                            return;
                        } else if (productDetailFragment.city.equalsIgnoreCase("")) {
                            Snackbar.make(productDetailFragment.formBinding.rootView, productDetailFragment.getResources().getString(R.string.invalid_city), 0).show();
                            return;
                        } else if (productDetailFragment.state.equals("State")) {
                            Snackbar.make(productDetailFragment.formBinding.rootView, productDetailFragment.getResources().getString(R.string.please_select_state), 0).show();
                            return;
                        } else {
                            productDetailFragment.submitForm();
                            return;
                        }
                    } else if (productDetailFragment.name.equalsIgnoreCase("")) {
                        Snackbar.make(productDetailFragment.formBinding.rootView, productDetailFragment.getResources().getString(R.string.enter_your_name), 0).show();
                        return;
                    } else if (productDetailFragment.phone.length() < 10) {
                        Snackbar.make(productDetailFragment.formBinding.rootView, productDetailFragment.getResources().getString(R.string.please_enter_your_phone_number_validation), 0).show();
                        return;
                    } else if (productDetailFragment.address.equalsIgnoreCase("")) {
                        Snackbar.make(productDetailFragment.formBinding.rootView, productDetailFragment.getResources().getString(R.string.please_enter_your_address), 0).show();
                        return;
                    } else if (productDetailFragment.post.equalsIgnoreCase("")) {
                        Snackbar.make(productDetailFragment.formBinding.rootView, productDetailFragment.getResources().getString(R.string.please_enter_your_post), 0).show();
                        return;
                    } else if (productDetailFragment.landmark.equalsIgnoreCase("")) {
                        Snackbar.make(productDetailFragment.formBinding.rootView, productDetailFragment.getResources().getString(R.string.enter_landmark), 0).show();
                        return;
                    } else if (productDetailFragment.city.equalsIgnoreCase("")) {
                        Snackbar.make(productDetailFragment.formBinding.rootView, productDetailFragment.getResources().getString(R.string.invalid_city), 0).show();
                        return;
                    } else if (productDetailFragment.state.equals("State")) {
                        Snackbar.make(productDetailFragment.formBinding.rootView, productDetailFragment.getResources().getString(R.string.please_select_state), 0).show();
                        return;
                    } else {
                        productDetailFragment.submitForm();
                        return;
                    }
                } else {
                    Toast.makeText(productDetailFragment.context, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 22:
                ((PricingDialogFragment) this.f$0).dialog.dismiss();
                return;
            case 21:
                QuizFragment quizFragment = (QuizFragment) this.f$0;
                // Moves forward by one: with currentIndex 2 the question at index 3 is shown and 3
                // is passed as its index.
                quizFragment.setCurrentQuestion(quizFragment.quizQuestions.get(quizFragment.currentIndex + 1), quizFragment.currentIndex + 1);
                return;
            case 24:
                SecurityFragment securityFragment = (SecurityFragment) this.f$0;
                // The three inputs are read on every tap before either path runs;
                // confirmPasswordInput goes into userId.
                securityFragment.currentPassword = ((TextInputEditText) securityFragment.binding.currentPasswordInput).getText().toString();
                securityFragment.userId = ((TextInputEditText) securityFragment.binding.confirmPasswordInput).getText().toString();
                securityFragment.newPassword = ((TextInputEditText) securityFragment.binding.newPasswordInput).getText().toString();
                // When loading is set, only userId and newPassword are checked, both by
                // AppUtils.isValid and for equality; currentPassword is not checked on this path.
                if (securityFragment.loading) {
                    if (AppUtils.isValid(securityFragment.userId) && AppUtils.isValid(securityFragment.newPassword) && securityFragment.userId.equals(securityFragment.newPassword)) {
                        securityFragment.updatePassword();
                        return;
                    }
                    androidx.fragment.app.FragmentActivity activity = securityFragment.activity;
                    ToastUtils.showMessage(activity, R.string.new_passwords_not_matched, activity, 1);
                    return;
                } else if (securityFragment.currentPassword.isEmpty() || securityFragment.userId.isEmpty() || securityFragment.newPassword.isEmpty() || !securityFragment.newPassword.equals(securityFragment.userId)) {
                    if (securityFragment.currentPassword.isEmpty() || securityFragment.userId.isEmpty() || securityFragment.newPassword.isEmpty()) {
                        androidx.fragment.app.FragmentActivity activity2 = securityFragment.activity;
                        ToastUtils.showMessage(activity2, R.string.field_is_empty, activity2, 1);
                        return;
                    }
                    // Reached only when all three are filled but differ, for example new "abc1"
                    // and confirm "abc2".
                    androidx.fragment.app.FragmentActivity activity3 = securityFragment.activity;
                    ToastUtils.showMessage(activity3, R.string.new_passwords_not_matched, activity3, 1);
                    return;
                } else {
                    securityFragment.updatePassword();
                    return;
                }
            case 23:
                TestSeriesPaymentFragment testSeriesPaymentFragment = (TestSeriesPaymentFragment) this.f$0;
                int i14 = TestSeriesPaymentFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(testSeriesPaymentFragment, "this$0");
                BottomSheetDialog paymentDialog3 = testSeriesPaymentFragment.dialog;
                Intrinsics.checkNotNull(paymentDialog3);
                // The sheet is dismissed first, so it closes even if a later missing field throws.
                paymentDialog3.dismiss();
                PageRangeView pageRangeView = testSeriesPaymentFragment.testSeriesListener;
                if (pageRangeView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesListener");
                    throw null;
                }
                QuizTestSeriesDataModel quizTestSeriesDataModel = testSeriesPaymentFragment.testSeriesModel;
                if (quizTestSeriesDataModel != null) {
                    String id2 = quizTestSeriesDataModel.getId();
                    Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");
                    // The series id must be a whole-number string, for example "17" becomes 17;
                    // anything else throws NumberFormatException.
                    int parseInt2 = Integer.parseInt(id2);
                    QuizTestSeriesDataModel quizTestSeriesDataModel2 = testSeriesPaymentFragment.testSeriesModel;
                    if (quizTestSeriesDataModel2 != null) {
                        String title = quizTestSeriesDataModel2.getTitle();
                        PaymentViewModel paymentViewModel2 = testSeriesPaymentFragment.paymentViewModel;
                        QuizTestSeriesDataModel quizTestSeriesDataModel3 = testSeriesPaymentFragment.testSeriesModel;
                        if (quizTestSeriesDataModel3 != null) {
                            // The listener receives the parsed id, the value 3, the title and the
                            // price that PaymentViewModel returns for the offer price.
                            pageRangeView.showPageRange(parseInt2, 3, title, paymentViewModel2.getTransactionPrice(quizTestSeriesDataModel3.getOfferPrice()));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
            // Switches to re-upload mode: the button is relabelled, the upload layout is hidden
            // and the re-upload layout is shown.
            case 25:
                ((TestSubjectiveFragment) this.f$0).binding.uploadButton.setText("Re-upload answer sheet");
                ((LinearLayout) ((TestSubjectiveFragment) this.f$0).binding.uploadLayout).setVisibility(View.GONE);
                ((LinearLayout) ((TestSubjectiveFragment) this.f$0).binding.reuploadLayout).setVisibility(View.VISIBLE);
                return;
            case 26:
                PaymentCouponFragment paymentCouponFragment = (PaymentCouponFragment) this.f$0;
                // Unlike the selector 13 flow, this one calls resetDiscountModel before building
                // the sheet, so the discount model is reset on every tap.
                paymentCouponFragment.discountViewModel.resetDiscountModel();
                // A new sheet replaces the fragment's previous one on each tap, and the coupon
                // views below are read from it and kept on the fragment for the listeners.
                paymentCouponFragment.dialog = new BottomSheetDialog(paymentCouponFragment.getActivity());
                paymentCouponFragment.dialog.setContentView(R.layout.dialog_payments);
                paymentCouponFragment.dialog.setCanceledOnTouchOutside(true);
                paymentCouponFragment.applyCouponView = (TextView) paymentCouponFragment.dialog.findViewById(R.id.apply_coupon);
                paymentCouponFragment.couponLayout = (LinearLayout) paymentCouponFragment.dialog.findViewById(R.id.coupon_layout);
                paymentCouponFragment.couponText = (EditText) paymentCouponFragment.dialog.findViewById(R.id.coupon_text);
                paymentCouponFragment.submitCoupon = (LinearLayout) paymentCouponFragment.dialog.findViewById(R.id.submit_coupon);
                paymentCouponFragment.couponMessageLayout = (LinearLayout) paymentCouponFragment.dialog.findViewById(R.id.coupon_message_layout);
                paymentCouponFragment.couponIcon = (ImageView) paymentCouponFragment.dialog.findViewById(R.id.coupon_icon);
                paymentCouponFragment.couponMessage = (TextView) paymentCouponFragment.dialog.findViewById(R.id.coupon_message);
                // The apply-coupon entry is shown only while discounts are enabled; the listeners
                // are attached either way.
                if (paymentCouponFragment.discountViewModel.isDiscountEnabled()) {
                    paymentCouponFragment.applyCouponView.setVisibility(View.VISIBLE);
                } else {
                    paymentCouponFragment.applyCouponView.setVisibility(View.GONE);
                }
                // These listeners are handed the fragment and read its coupon fields when clicked,
                // so the fields must be assigned first, as above.
                paymentCouponFragment.applyCouponView.setOnClickListener(new DiscountClickListener(paymentCouponFragment, 19));
                paymentCouponFragment.submitCoupon.setOnClickListener(new ClickHandler(paymentCouponFragment, 21));
                ((LinearLayout) paymentCouponFragment.dialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new SearchClickListener(paymentCouponFragment, 26));
                // The sheet is shown only when it is not already on screen.
                if (paymentCouponFragment.dialog.isShowing()) {
                    return;
                }
                paymentCouponFragment.dialog.show();
                return;
            case 27:
                PhotoUploadFragment photoUploadFragment = (PhotoUploadFragment) this.f$0;
                int i15 = PhotoUploadFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(photoUploadFragment, "this$0");
                // Same three outcomes as selector 16: a purchase toast, the image picker, or a
                // permission request with no picker on this tap.
                if (!photoUploadFragment.isPurchased()) {
                    Toast.makeText(photoUploadFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                } else if (AppUtils.hasStoragePermission(photoUploadFragment.getActivity())) {
                    Intent intent2 = new Intent();
                    intent2.setType("image/*");
                    intent2.setAction("android.intent.action.PICK");
                    androidx.activity.result.ActivityResultLauncher<Intent> galleryLauncher2 = photoUploadFragment.galleryLauncher;
                    // The launcher must be set before clicks arrive, or
                    // UninitializedPropertyAccessException names galleryLauncher.
                    if (galleryLauncher2 != null) {
                        galleryLauncher2.launch(Intent.createChooser(intent2, AppUtils.getString(R.string.select_image)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                } else {
                    androidx.activity.result.ActivityResultLauncher<String> permissionLauncher2 = photoUploadFragment.readStoragePermission;
                    if (permissionLauncher2 != null) {
                        AppUtils.launchPermission(permissionLauncher2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                }
        }
    }
}
