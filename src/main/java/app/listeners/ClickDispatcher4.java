/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance stores
 * an action index and a target object, and onClick switches on the index, casts the target to the
 * type that branch expects, and calls one static handler. Most handlers read or write public
 * fields of the target activity, adapter holder or binding, such as bindings, view models, dialogs
 * and counters, so those fields must be set up before a click arrives. Several handlers validate
 * input and show a Toast or Snackbar instead of going on. Others start an activity, open a dialog,
 * request a permission or hand work to a view model, and the cart and OTP branches build request
 * objects from screen state.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import activitycompat.DelayedTask;
import activitycompat.ActivityPermissions;
import app.adapter.CurrentAffairsAdapter;
import app.adapter.CurrentAffairsAdapter;
import app.adapter.RecentClassesAdapter;
import app.adapter.SectionListAdapter;
import app.binding.AllRecordItemBinding;
import app.binding.ControlsBinding;
import app.binding.HomeScreenBinding;
import app.binding.ListItemBinding2;
import app.binding.OmrMainBinding;
import app.binding.PaymentsBinding;
import app.config.AppConfig;
import app.content.ContextHelper;
import app.config.Constants;
import app.ui.CurrentAffairsFragment;
import app.ui.WebViewFragment;
import app.json.JsonConverter;
import app.logging.Logger;
import app.view.ViewFinder;
import app.network.NetworkUtils;
import platform.PlatformApp;
import remoteconfig.ConfigComponent;
import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;
import app.config.ApiKeyHolder;
import app.text.StringHelper;
import app.util.AppUtils;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.ChangePasswordActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.InstructorSearchActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.NewOTPSignUpActivity;
import com.appx.core.activity.OMRMainActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.OTPSignUpActivity;
import com.appx.core.activity.OnBoardingActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderCourseInstallmentHandler;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.AskCourseLiveDoubtModel;
import com.appx.core.model.CaModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.FirebaseLiveDoubtModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.SettingsCallable;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.defence.zone.R;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared click listener for several screens; the action index picks the handler
 * and the target is the object that handler works on.
 */
public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Selects the handler in onClick: values 0 to 28 map to specific handlers, and every other
     * value, negative ones included, reaches the default branch.
     */
    public final int action;
    /**
     * Object the chosen handler acts on; its runtime type must match the cast in the branch for
     * action, otherwise onClick throws ClassCastException when the view is clicked.
     */
    public final Object target;

    /**
     * Takes the target first and the action second, the reverse of the field order; nothing is
     * checked here, so a wrong pairing only fails at click time.
     */
    public ClickDispatcher4(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts target and returns right after its handler; for example, an instance
        // built with a NewCartActivity and 8 runs checkoutCart, while one built with any index
        // above 28 treats its target as a RecentClassesAdapter.
        switch (this.action) {
            case 0:
                showBookOrderCoupon((BookOrderDetailActivity) this.target, view);
                return;
            case 1:
                changePassword((ChangePasswordActivity) this.target, view);
                return;
            case 2:
                showCounsellingCoupon((CounsellingActivity) this.target, view);
                return;
            case 3:
                postLiveDoubt((CourseLiveDoubtsActivity) this.target, view);
                return;
            case 4:
                showRequestDemoDialog((FitAppSliderCourseActivity) this.target, view);
                return;
            case 5:
                openFolderSearch((FolderCoursesActivity) this.target, view);
                return;
            case 6:
                closeInstructorSearch((InstructorSearchActivity) this.target, view);
                return;
            case 7:
                purchaseLinkedCourse((LinkedCourseActivity) this.target, view);
                return;
            case 8:
                checkoutCart((NewCartActivity) this.target, view);
                return;
            case 9:
                submitOtpSignUp((NewOTPSignUpActivity) this.target, view);
                return;
            case 10:
                hideOmrInfo((OMRMainActivity) this.target, view);
                return;
            case 11:
                resendOtp((OTPAuthenticationActivity) this.target, view);
                return;
            case 12:
                goBackFromOtpSignUp((OTPSignUpActivity) this.target, view);
                return;
            case 13:
                showNextOnBoardingPage((OnBoardingActivity) this.target, view);
                return;
            case 14:
                showPaymentFormCoupon((PaymentFormActivity) this.target, view);
                return;
            case 15:
                handlePdfViewerClick((PdfViewerActivity) this.target, view);
                return;
            case 16:
                postRecordedComment((PlayerRecordYoutube2Activity) this.target, view);
                return;
            case 17:
                countScreenshotTaps((SettingActivity) this.target, view);
                return;
            case 18:
                openTerms((SignUpWithExtraFieldsActivity) this.target, view);
                return;
            case 19:
                dismissInstallmentDialog((SliderCourseActivity) this.target, view);
                return;
            case 20:
                openCourseInstallments((SliderCourseInstallmentHandler) this.target, view);
                return;
            case 21:
                loadStoreResults((StoreSearchActivity) this.target, view);
                return;
            case 22:
                capturePhoto((UploadImageActivity) this.target, view);
                return;
            case 23:
                requestStorageAccess((WebViewPlayerActivity) this.target, view);
                return;
            case 24:
                openCurrentAffairPdf((CurrentAffairsAdapter.ViewHolder) this.target, view);
                return;
            case 25:
                shareArticle((CurrentAffairsAdapter.ViewHolder) this.target, view);
                return;
            case 26:
                clickRecordItem((AllRecordItemBinding) this.target, view);
                return;
            case 27:
                clickSectionRow((SectionListAdapter.ViewHolder) this.target, view);
                return;
            case 28:
                clickControlCard((ControlsBinding) this.target, view);
                return;
            default:
                dismissRecentClassesDialog((RecentClassesAdapter) this.target, view);
                return;
        }
    }

    /**
     * Only reveals the coupon area of the activity's payment binding; no coupon state is reset or
     * checked here.
     */
    private static void showBookOrderCoupon(BookOrderDetailActivity bookOrderDetailActivity, View view) {
        PaymentsBinding paymentsBinding = bookOrderDetailActivity.paymentsBinding;
        paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the two fields in order (new password empty, confirmation empty, mismatch) and shows
     * the first failing message; only when all pass is the strength rule applied and the change
     * request sent.
     */
    private static void changePassword(ChangePasswordActivity changePasswordActivity, View view) {
        boolean isValid;
        boolean matchesPattern = false;
        // Both values are trimmed before comparing, so "  abc123" and "abc123" count as matching,
        // and the trimmed text is what gets sent.
        String newPassword = ((EditText) changePasswordActivity.binding.newPassword).getText().toString().trim();
        String confirmPassword = ((EditText) changePasswordActivity.binding.confirmPassword).getText().toString().trim();
        if (newPassword.isEmpty()) {
            Toast.makeText(changePasswordActivity, changePasswordActivity.getResources().getString(R.string.enter_new_password), Toast.LENGTH_SHORT).show();
        } else if (confirmPassword.isEmpty()) {
            Toast.makeText(changePasswordActivity, changePasswordActivity.getResources().getString(R.string.please_confirm_password), Toast.LENGTH_SHORT).show();
        } else if (!newPassword.equals(confirmPassword)) {
            Toast.makeText(changePasswordActivity, changePasswordActivity.getResources().getString(R.string.password_not_matching), Toast.LENGTH_SHORT).show();
        } else {
            String password = ((EditText) changePasswordActivity.binding.newPassword).getText().toString().trim();
            // In strict mode the whole password must match
            // ChangePasswordActivity.PASSWORD_PATTERN; otherwise any non-blank value of at least 6
            // characters passes, so "abc12" (5 characters) fails and "abc123" passes.
            if (AppConfig.isStrictPasswordEnabled()) {
                if (!AppUtils.isBlank(password) && ChangePasswordActivity.PASSWORD_PATTERN.matcher(password).matches()) {
                    matchesPattern = true;
                }
                isValid = matchesPattern;
            } else {
                isValid = !AppUtils.isBlank(password) && password.length() >= 6;
            }
            if (isValid) {
                // The progress dialog is stored on the activity rather than kept local, so it
                // stays reachable after this method returns; because it is non-cancelable, back or
                // an outside touch cannot close it.
                changePasswordActivity.progressDialog = new ProgressDialog(changePasswordActivity);
                changePasswordActivity.progressDialog.setTitle(changePasswordActivity.getResources().getString(R.string.please_wait_));
                changePasswordActivity.progressDialog.setMessage(changePasswordActivity.getResources().getString(R.string.changing_password));
                changePasswordActivity.progressDialog.setCancelable(false);
                changePasswordActivity.progressDialog.show();
                changePasswordActivity.loginViewModel.changePassword(changePasswordActivity.userId, newPassword, changePasswordActivity.verificationToken, changePasswordActivity);
            } else if (AppConfig.isStrictPasswordEnabled()) {
                Toast.makeText(changePasswordActivity, changePasswordActivity.getResources().getString(R.string.password_validation_extra), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(changePasswordActivity, changePasswordActivity.getResources().getString(R.string.password_validation), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Counselling-screen counterpart of showBookOrderCoupon: only the coupon layout becomes
     * visible.
     */
    private static void showCounsellingCoupon(CounsellingActivity counsellingActivity, View view) {
        PaymentsBinding paymentsBinding = counsellingActivity.paymentsBinding;
        paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Requires a non-blank course id, section id and question. It then posts the doubt straight to
     * the API, or, when postThroughApi is false, writes it to Firebase first and then posts it to
     * the API.
     */
    private static void postLiveDoubt(CourseLiveDoubtsActivity courseLiveDoubtsActivity, View view) {
        if (AppUtils.isBlank(courseLiveDoubtsActivity.courseId) || AppUtils.isBlank(courseLiveDoubtsActivity.sectionId) || AppUtils.isBlank(courseLiveDoubtsActivity.question)) {
            Toast.makeText(courseLiveDoubtsActivity, "Incomplete Data", Toast.LENGTH_SHORT).show();
            return;
        }
        // Built before the branch, but only the Firebase path passes it on, to setLiveDoubts.
        FirebaseLiveDoubtModel firebaseLiveDoubtModel = new FirebaseLiveDoubtModel(courseLiveDoubtsActivity.courseId, courseLiveDoubtsActivity.sectionId, courseLiveDoubtsActivity.question, courseLiveDoubtsActivity.appPreferences.getUserId(), courseLiveDoubtsActivity.appPreferences.getName(), "", 1L);
        // API-only path: the request carries the optional base64 image, the user id and name from
        // preferences, the base URL and the app name.
        if (courseLiveDoubtsActivity.postThroughApi) {
            String str = courseLiveDoubtsActivity.imageBase64;
            String str2 = courseLiveDoubtsActivity.courseId;
            String str3 = courseLiveDoubtsActivity.sectionId;
            String str4 = courseLiveDoubtsActivity.question;
            String userId = courseLiveDoubtsActivity.appPreferences.getUserId();
            String name = courseLiveDoubtsActivity.appPreferences.getName();
            AskCourseLiveDoubtModel askCourseLiveDoubtModel = new AskCourseLiveDoubtModel(str, str2, str3, str4, userId, AppUtils.getBaseUrl(), courseLiveDoubtsActivity.getString(R.string.app_name), name);
            CourseLiveDoubtsViewModel courseLiveDoubtsViewModel = courseLiveDoubtsActivity.viewModel;
            courseLiveDoubtsViewModel.postLiveDoubt(courseLiveDoubtsActivity, askCourseLiveDoubtModel);
            return;
        }
        FirebaseViewModel firebaseViewModel = courseLiveDoubtsActivity.firebaseViewModel;
        // The returned node key is stored on the activity even when it is null. A null result
        // skips the API post, so in this path the API only receives doubts that got a Firebase
        // node.
        String liveDoubts = firebaseViewModel.setLiveDoubts(firebaseLiveDoubtModel);
        courseLiveDoubtsActivity.liveDoubtNode = liveDoubts;
        if (liveDoubts != null) {
            Logger.log("Firebase Node - %s", liveDoubts);
            String str5 = courseLiveDoubtsActivity.imageBase64;
            String str6 = courseLiveDoubtsActivity.courseId;
            String str7 = courseLiveDoubtsActivity.sectionId;
            String str8 = courseLiveDoubtsActivity.question;
            String userId2 = courseLiveDoubtsActivity.appPreferences.getUserId();
            String name2 = courseLiveDoubtsActivity.appPreferences.getName();
            AskCourseLiveDoubtModel askCourseLiveDoubtModel2 = new AskCourseLiveDoubtModel(str5, str6, str7, str8, userId2, AppUtils.getBaseUrl(), courseLiveDoubtsActivity.getString(R.string.app_name), name2);
            CourseLiveDoubtsViewModel courseLiveDoubtsViewModel2 = courseLiveDoubtsActivity.viewModel;
            courseLiveDoubtsViewModel2.postLiveDoubt(courseLiveDoubtsActivity, askCourseLiveDoubtModel2);
        }
    }

    /**
     * A course without an id cannot request a demo, so the error toast is shown instead of the
     * dialog.
     */
    private static void showRequestDemoDialog(FitAppSliderCourseActivity fitAppSliderCourseActivity, View view) {
        if (fitAppSliderCourseActivity.courseModel.getId() == null) {
            Toast.makeText(fitAppSliderCourseActivity, fitAppSliderCourseActivity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
            return;
        }
        // A new dialog is built on every tap, and its number input and buttons are stored on the
        // activity, replacing earlier references; code that later works through these fields sees
        // this dialog's views.
        fitAppSliderCourseActivity.requestDemoDialog = new Dialog(fitAppSliderCourseActivity);
        fitAppSliderCourseActivity.requestDemoDialog.requestWindowFeature(1);
        fitAppSliderCourseActivity.requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        fitAppSliderCourseActivity.requestDemoDialog.setContentView(R.layout.dialog_request_demo);
        fitAppSliderCourseActivity.numberInput = (EditText) fitAppSliderCourseActivity.requestDemoDialog.findViewById(R.id.number);
        fitAppSliderCourseActivity.submitRequestButton = (Button) fitAppSliderCourseActivity.requestDemoDialog.findViewById(R.id.submit_request);
        fitAppSliderCourseActivity.cancelRequestButton = (Button) fitAppSliderCourseActivity.requestDemoDialog.findViewById(R.id.cancel_request);
        fitAppSliderCourseActivity.requestDemoDialog.show();
        // Listeners are attached after show() and go to separate dispatcher classes with their own
        // action indices, not to this class.
        fitAppSliderCourseActivity.cancelRequestButton.setOnClickListener(new ActivityClickListener2(fitAppSliderCourseActivity, 7));
        fitAppSliderCourseActivity.submitRequestButton.setOnClickListener(new ActivityClickListener3(fitAppSliderCourseActivity, 1));
    }

    /**
     * Opens SearchActivity with the showOnlyFolder flag set and "Dashboard" as the ScreenName
     * extra.
     */
    private static void openFolderSearch(FolderCoursesActivity folderCoursesActivity, View view) {
        Intent intent = new Intent(folderCoursesActivity, SearchActivity.class);
        intent.putExtra("showOnlyFolder", true);
        intent.putExtra("ScreenName", "Dashboard");
        folderCoursesActivity.startActivity(intent);
    }

    /**
     * The view button is disabled at once, before any check, and a DelayedTask is scheduled 2500
     * ms later; while the button stays disabled, further taps on it do nothing, even when no
     * listener is set.
     */
    private static void openCurrentAffairPdf(CurrentAffairsAdapter.ViewHolder holder, View view) {
        holder.viewButton.setEnabled(false);
        new Handler().postDelayed(new DelayedTask(holder, 8), 2500L);
        // Opening happens only when a listener is set and g() is not -1; the item at g() supplies
        // the PDF link shown in a WebViewFragment placed in fragment_container.
        if (holder.outer.listener != null && holder.g() != -1) {
            CurrentAffairsAdapter adapter = holder.outer;
            CurrentAffairsAdapter.Listener listener = adapter.listener;
            CaModel caModel = adapter.items.get(holder.g());
            // The adapter's listener is the hosting fragment
            Fragment fragment = (CurrentAffairsFragment) listener;
            Logger.log("onViewClick");
            ViewFinder.replaceFragment(fragment.getContext(), R.id.fragment_container, WebViewFragment.newInstance(caModel.getPdfLink()), "WebViewFragment");
        }
    }

    /**
     * Finishes the activity without setting a result.
     */
    private static void closeInstructorSearch(InstructorSearchActivity instructorSearchActivity, View view) {
        instructorSearchActivity.finish();
    }

    /**
     * Dismisses the installment dialog held by the activity; installmentDialog must already exist
     * when this listener fires.
     */
    private static void dismissInstallmentDialog(SliderCourseActivity sliderCourseActivity, View view) {
        sliderCourseActivity.installmentDialog.dismiss();
    }

    /**
     * The billing purchase flow is started before the payment dialog is dismissed.
     */
    private static void purchaseLinkedCourse(LinkedCourseActivity linkedCourseActivity, View view) {
        linkedCourseActivity.playBillingHelper.startPurchase();
        linkedCourseActivity.paymentDialog.dismiss();
    }

    /**
     * Two checkout paths. With the custom payment form enabled, the order and price details go
     * onto the shared view model and PaymentFormActivity opens. Otherwise a bottom sheet of
     * payment options is built here on each tap.
     */
    private static void checkoutCart(NewCartActivity newCartActivity, View view) {
        if (AppConfig.isCustomPaymentFormEnabled()) {
            CustomPaymentViewModel customPaymentViewModel = newCartActivity.customPaymentViewModel;
            // The cart item id must be a decimal integer string; "abc" or an empty id throws
            // NumberFormatException before anything is shown.
            int parseInt = Integer.parseInt(newCartActivity.cartItem.getId());
            int key = newCartActivity.cartItem.getItemType().getKey();
            String discountPrice = newCartActivity.cartItem.getDiscountPrice();
            String valueOf = String.valueOf(newCartActivity.cartItem.isStudyMaterialSelected());
            String valueOf2 = String.valueOf(newCartActivity.cartItem.isBookSelected());
            String title = newCartActivity.cartItem.getTitle();
            // The order and payment details are placed on the view model before startActivity,
            // which is the only hand-off; no extras are put on the intent.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(parseInt, "0", key, discountPrice, valueOf, valueOf2, title));
            newCartActivity.customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(newCartActivity.cartItem.getPriceKicker(), newCartActivity.cartItem.getPriceWithoutGst(), newCartActivity.cartItem.getImage()));
            newCartActivity.startActivity(new Intent(newCartActivity, PaymentFormActivity.class));
            return;
        }
        // Same order fields as the custom-form path: id, a fixed "0", the item type key, the
        // discounted price, the two selection flags as "true"/"false" strings, and the title.
        CustomOrderModel customOrderModel = new CustomOrderModel(Integer.parseInt(newCartActivity.cartItem.getId()), "0", newCartActivity.cartItem.getItemType().getKey(), newCartActivity.cartItem.getDiscountPrice(), String.valueOf(newCartActivity.cartItem.isStudyMaterialSelected()), String.valueOf(newCartActivity.cartItem.isBookSelected()), newCartActivity.cartItem.getTitle());
        // Clears any discount left over from an earlier sheet before a new one may be requested
        // below.
        newCartActivity.paymentViewModel.resetDiscountModel();
        // Saves a purchase notification record for this item before the sheet is shown, whether or
        // not the user goes on to pay.
        AppUtils.savePurchaseNotification(newCartActivity, new PurchaseNotificationModel(newCartActivity.cartItem.getTitle(), newCartActivity.cartItem.getId(), newCartActivity.cartItem.getImage(), newCartActivity.cartItem.getDiscountPrice(), newCartActivity.cartItem.getPrice(), "", newCartActivity.cartItem.getItemType()));
        // A fresh binding and BottomSheetDialog replace the activity's previous ones on every tap,
        // so other handlers that reach paymentsBinding on this activity act on the newest sheet.
        newCartActivity.paymentsBinding = PaymentsBinding.inflate(newCartActivity.getLayoutInflater());
        BottomSheetDialog bottomSheetDialog = newCartActivity.paymentDialog = new BottomSheetDialog(newCartActivity);
        bottomSheetDialog.setContentView(newCartActivity.paymentsBinding.root);
        newCartActivity.paymentDialog.setCanceledOnTouchOutside(true);
        // The EMI button appears only when the price text
        // contains "EMI - ".
        newCartActivity.paymentsBinding.emiButton.setVisibility(StringHelper.containsText(customOrderModel.getPrice(), "EMI - ", false) ? View.VISIBLE : View.GONE);
        newCartActivity.paymentsBinding.payButton.setVisibility(View.VISIBLE);
        // The price string loses its "EMI - " prefix and is trimmed before parsing, so "EMI -
        // 1499" becomes 1499.0; any other non-numeric text throws NumberFormatException.
        AppUtils.bindPaymentDetails(newCartActivity.paymentsBinding, new PaymentDetailsModel(newCartActivity.cartItem.getPriceKicker(), newCartActivity.cartItem.getPriceWithoutGst(), newCartActivity.cartItem.getImage()), customOrderModel.getItemName(), Double.parseDouble(customOrderModel.getPrice().replace("EMI - ", "").trim()));
        // A discount already picked in discountViewModel is applied at once by sending its coupon
        // code with the order's item type and id.
        if (newCartActivity.discountViewModel.getSelectedDiscountModel() != null) {
            FeaturedDiscountDataModel selectedDiscountModel = newCartActivity.discountViewModel.getSelectedDiscountModel();
            DiscountModel discountModel = new DiscountModel(selectedDiscountModel);
            newCartActivity.paymentViewModel.discount(newCartActivity, new DiscountRequestModel(discountModel.getCouponCode(), "", String.valueOf(customOrderModel.getItemType()), String.valueOf(customOrderModel.getItemId())));
        }
        // The dismiss, pay, EMI and coupon listeners all hold this customOrderModel instance, so
        // they act on the order built in this call.
        newCartActivity.paymentDialog.setOnDismissListener(new DismissHandler2(newCartActivity, 1));
        newCartActivity.paymentsBinding.payButton.setOnClickListener(new ActionClickListener4(newCartActivity, customOrderModel, 1));
        // The alternate payment button is shown only when AppUtils.showAlternatePayment allows it.
        newCartActivity.paymentsBinding.alternatePayButton.setVisibility(AppUtils.showAlternatePayment() ? View.VISIBLE : View.GONE);
        // This runs after the earlier setVisibility(View.VISIBLE), so hideOnlinePayment decides the pay
        // button's final state.
        newCartActivity.paymentsBinding.payButton.setVisibility(AppUtils.hideOnlinePayment() ? View.GONE : View.VISIBLE);
        newCartActivity.paymentsBinding.alternatePayButton.setOnClickListener(new ActivityClickListener2(newCartActivity, 12));
        newCartActivity.paymentsBinding.emiButton.setOnClickListener(new ActionClickListener(newCartActivity, customOrderModel, 4));
        // The coupon prompt, the only coupon entry point on the sheet, is visible only when
        // discounts are enabled, yet its click listener is attached below either way.
        if (newCartActivity.paymentViewModel.isDiscountEnabled()) {
            newCartActivity.paymentsBinding.couponInput.setText("");
            newCartActivity.paymentsBinding.couponMessage.setText("");
            newCartActivity.paymentsBinding.couponAppliedLayout.setVisibility(View.GONE);
            newCartActivity.paymentsBinding.couponPrompt.setVisibility(View.VISIBLE);
        } else {
            newCartActivity.paymentsBinding.couponPrompt.setVisibility(View.GONE);
        }
        newCartActivity.paymentsBinding.couponPrompt.setOnClickListener(new ActivityClickListener(newCartActivity, 11));
        newCartActivity.paymentsBinding.applyCouponButton.setOnClickListener(new ClickDispatcher5(newCartActivity, customOrderModel, 2));
        if (!newCartActivity.paymentDialog.isShowing()) {
            newCartActivity.paymentDialog.show();
        }
    }

    /**
     * Checks run in a fixed order, each stopping with its own Snackbar: connectivity, a non-blank
     * name, a district when enabled, then a state other than the first spinner entry when enabled.
     */
    private static void submitOtpSignUp(NewOTPSignUpActivity newOTPSignUpActivity, View view) {
        if (NetworkUtils.isConnected(newOTPSignUpActivity)) {
            String name = StringHelper.trim(newOTPSignUpActivity.binding.nameInput.getText().toString()).toString();
            if (!AppUtils.isBlank(name)) {
                StringHelper.trim(newOTPSignUpActivity.binding.info1Input.getText().toString()).toString();
                StringHelper.trim(newOTPSignUpActivity.binding.info2Input.getText().toString()).toString();
                // When the district field is disabled this condition is true, and the district is
                // neither checked nor sent.
                if (AppConfig.isDistrictEnabled() ? !AppUtils.isBlank(StringHelper.trim(newOTPSignUpActivity.binding.districtInput.getText().toString()).toString()) : true) {
                    // Position 0 counts as no state chosen; it is accepted only when state
                    // selection is disabled.
                    if (newOTPSignUpActivity.binding.stateSpinner.getSelectedItemPosition() != 0 || !AppConfig.isStateEnabled()) {
                        // The submit button is disabled before sending, so a second tap cannot
                        // submit the same profile again while it stays disabled.
                        newOTPSignUpActivity.binding.progressBar.setVisibility(View.VISIBLE);
                        newOTPSignUpActivity.binding.submitButton.setEnabled(false);
                        newOTPSignUpActivity.binding.submitButton.setClickable(false);
                        HashMap<String, String> hashMap = new HashMap<>();
                        String userId = newOTPSignUpActivity.appPreferences.getUserId();
                        // Fields are re-read and trimmed while the map is built. Email is sent
                        // only when non-blank, district only when enabled, and state as an empty
                        // string when disabled.
                        hashMap.put("userid", userId);
                        hashMap.put("name", StringHelper.trim(newOTPSignUpActivity.binding.nameInput.getText().toString()).toString());
                        hashMap.put("phone", StringHelper.trim(newOTPSignUpActivity.binding.phoneInput.getText().toString()).toString());
                        if (!AppUtils.isBlank(StringHelper.trim(newOTPSignUpActivity.binding.emailInput.getText().toString()).toString())) {
                            hashMap.put("email", StringHelper.trim(newOTPSignUpActivity.binding.emailInput.getText().toString()).toString());
                        }
                        // The password goes through String.valueOf, so a null text would become
                        // the string "null" instead of throwing.
                        hashMap.put("password", StringHelper.trim(String.valueOf(newOTPSignUpActivity.binding.passwordInput.getText())).toString());
                        hashMap.put("state", AppConfig.isStateEnabled() ? newOTPSignUpActivity.binding.stateSpinner.getSelectedItem().toString() : "");
                        hashMap.put("info_1", StringHelper.trim(newOTPSignUpActivity.binding.info1Input.getText().toString()).toString());
                        hashMap.put("info_2", StringHelper.trim(newOTPSignUpActivity.binding.info2Input.getText().toString()).toString());
                        if (AppConfig.isDistrictEnabled()) {
                            hashMap.put("district", StringHelper.trim(newOTPSignUpActivity.binding.districtInput.getText().toString()).toString());
                        }
                        // The map and the activity itself are handed to the view model in one
                        // call.
                        newOTPSignUpActivity.loginViewModel.updateProfileThroughOTP(hashMap, newOTPSignUpActivity);
                        return;
                    }
                    Snackbar.make(newOTPSignUpActivity.binding.root, newOTPSignUpActivity.getResources().getString(R.string.please_select_state), 0).show();
                    return;
                }
                Snackbar.make(newOTPSignUpActivity.binding.root, newOTPSignUpActivity.getResources().getString(R.string.enter_district), 0).show();
                return;
            }
            Snackbar.make(newOTPSignUpActivity.binding.root, newOTPSignUpActivity.getResources().getString(R.string.enter_your_name), 0).show();
            return;
        }
        Snackbar.make(newOTPSignUpActivity.binding.root, newOTPSignUpActivity.getResources().getString(R.string.no_internet_connection), 0).show();
    }

    /**
     * Hides the info panel inside the included layout by setting its root to GONE; nothing here
     * shows it again.
     */
    private static void hideOmrInfo(OMRMainActivity oMRMainActivity, View view) {
        OmrMainBinding oMRMainBinding = oMRMainActivity.binding;
        ((ListItemBinding2) oMRMainBinding.includedLayout).root.setVisibility(View.GONE);
    }

    /**
     * Both resend buttons are disabled before a text resend is requested, so neither text nor call
     * resend can start again from these buttons until something re-enables them.
     */
    private static void resendOtp(OTPAuthenticationActivity oTPAuthenticationActivity, View view) {
        oTPAuthenticationActivity.binding.resendTextButton.setEnabled(false);
        oTPAuthenticationActivity.binding.resendCallButton.setEnabled(false);
        oTPAuthenticationActivity.loginViewModel.resendOtp(oTPAuthenticationActivity.phoneNumber, "text", oTPAuthenticationActivity);
    }

    /**
     * Delegates to the activity's back handling instead of finishing it, so any back behaviour the
     * activity defines also applies to this button.
     */
    private static void goBackFromOtpSignUp(OTPSignUpActivity oTPSignUpActivity, View view) {
        oTPSignUpActivity.onBackPressed();
    }

    /**
     * A next position above 2 starts the opening screen and finishes onboarding; for example, 3
     * leaves, while 1 or 2 pages the ViewPager held in avatarImage to that position.
     */
    private static void showNextOnBoardingPage(OnBoardingActivity onBoardingActivity, View view) {
        if (onBoardingActivity.getNextPosition() > 2) {
            onBoardingActivity.startActivity(new Intent(onBoardingActivity, OpeningActivity.class));
            onBoardingActivity.finish();
            return;
        }
        HomeScreenBinding homeScreenBinding = onBoardingActivity.binding;
        ((ViewPager) homeScreenBinding.avatarImage).setCurrentItem(onBoardingActivity.getNextPosition());
    }

    /**
     * Payment-form counterpart of the other coupon handlers: only the coupon layout becomes
     * visible.
     */
    private static void showPaymentFormCoupon(PaymentFormActivity paymentFormActivity, View view) {
        PaymentsBinding paymentsBinding = paymentFormActivity.paymentsBinding;
        paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
    }

    /**
     * All handling is delegated to the viewer's onToolbarButtonClick.
     */
    private static void handlePdfViewerClick(PdfViewerActivity pdfViewerActivity, View view) {
        pdfViewerActivity.onToolbarButtonClick();
    }

    /**
     * A blocked user is refused first, then empty text, then the rate limit held in canComment;
     * only when all pass is the comment sent to Firebase and shown locally.
     */
    private static void postRecordedComment(PlayerRecordYoutube2Activity playerRecordYoutube2Activity, View view) {
        String comment = playerRecordYoutube2Activity.binding.commentInput.getText().toString();
        VideoRecordViewModel videoRecordViewModel = playerRecordYoutube2Activity.videoRecordViewModel;
        if (videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(playerRecordYoutube2Activity, playerRecordYoutube2Activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
        } else if (comment.length() > 0) {
            if (playerRecordYoutube2Activity.canComment) {
                // Block further comments until the delayed task re-enables them
                playerRecordYoutube2Activity.canComment = false;
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.emoji2.text.l_2(playerRecordYoutube2Activity, 10), ApiKeyHolder.COMMENT_INTERVAL_MS);
                // The outgoing model carries Constants.SERVER_TIME as its time and an empty list.
                RecordedCommentModel recordedCommentModel = new RecordedCommentModel(playerRecordYoutube2Activity.appPreferences.getUserId(), playerRecordYoutube2Activity.appPreferences.getName(), comment, Constants.SERVER_TIME, new ArrayList<>());
                FirebaseViewModel firebaseViewModel = playerRecordYoutube2Activity.firebaseViewModel;
                String firebaseNode = playerRecordYoutube2Activity.firebaseNode;
                firebaseViewModel.sendRecordedComment(recordedCommentModel, firebaseNode);
                // After sending, the same object is given the device time, so the copy added to
                // the local list holds a concrete timestamp.
                recordedCommentModel.setPostedAt(System.currentTimeMillis());
                // Each local chat entry is a map with one entry under the empty-string key; it is
                // inserted at index 0, ahead of all earlier entries, and the adapter receives the
                // whole list.
                ArrayMap arrayMap = new ArrayMap();
                arrayMap.put("", recordedCommentModel);
                List list = playerRecordYoutube2Activity.localChat;
                list.add(0, arrayMap);
                List<Map<String, RecordedCommentModel>> list2 = playerRecordYoutube2Activity.localChat;
                playerRecordYoutube2Activity.commentsAdapter.updateList(list2);
                playerRecordYoutube2Activity.binding.commentInput.setText("");
                return;
            }
            // The wait message shows the interval in whole seconds by integer division, so 30000
            // ms gives 30 and 30999 ms also gives 30.
            String string = playerRecordYoutube2Activity.getResources().getString(R.string.wait_30secs);
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(ApiKeyHolder.COMMENT_INTERVAL_MS / 1000)}, 1));
            Toast.makeText(playerRecordYoutube2Activity, format, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(playerRecordYoutube2Activity, playerRecordYoutube2Activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Once ACTIVATE_SCREENSHOT is true in shared preferences, a tap only shows a toast and leaves
     * the count untouched.
     */
    private static void countScreenshotTaps(SettingActivity settingActivity, View view) {
        if (settingActivity.sharedpreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            Toast.makeText(settingActivity, "Screenshot Already Enabled", Toast.LENGTH_SHORT).show();
            return;
        }
        // Below 7 the tap count only increments; above 7 nothing happens, so a count already past
        // 7 never triggers the refresh.
        int i = settingActivity.tapCount;
        if (i == 7) {
            // The seventh tap refreshes the remote config and restarts the count
            RemoteConfig remoteConfig = PlatformApp.getInstance().get(ConfigComponent.class).getDefault();
            // The new settings are applied by running SettingsCallable on the remote config's
            // executor; a fetch-and-activate then starts, with success and failure handled by
            // separate listeners bound to the activity.
            ConfigSettings.Builder builder = new ConfigSettings.Builder();
            builder.minimumFetchInterval = 3600L;
            ConfigSettings configSettings = new ConfigSettings(builder);
            Tasks.call(remoteConfig.executor, new SettingsCallable(remoteConfig, configSettings, 2));
            remoteConfig.fetchAndActivate().addOnSuccessListener(new GoogleSignInCallback(settingActivity, remoteConfig, 0)).addOnFailureListener(new FetchFailureListener(settingActivity));
            // Resetting to 1 rather than 0 means the next refresh needs six increments and then
            // one more tap.
            settingActivity.tapCount = 1;
        } else if (i < 7) {
            settingActivity.tapCount = i + 1;
        }
    }

    /**
     * Sends a VIEW intent for the terms page and leaves the choice of handling app to the system.
     */
    private static void openTerms(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://legal.example/terms.html"));
        signUpWithExtraFieldsActivity.startActivity(intent);
    }

    /**
     * The installment model is stored as JSON under COURSE_INSTALLMENT_MODEL before the activity
     * starts; apply() updates the in-memory preferences at once and writes to disk later, so the
     * new screen can read the value straight away.
     */
    private static void openCourseInstallments(SliderCourseInstallmentHandler handler, View view) {
        handler.activity.sharedpreferences.edit().putString("COURSE_INSTALLMENT_MODEL", new JsonConverter().toJson(handler.activity.installmentModel)).apply();
        handler.activity.startActivity(new Intent(handler.activity, CourseInstallmentActivity.class));
    }

    private static void loadStoreResults(StoreSearchActivity storeSearchActivity, View view) {
        storeSearchActivity.loadResults(0);
    }

    /**
     * Without camera permission only the permission launcher runs and no photo is taken on this
     * tap. With it, a capture starts only if some app handles IMAGE_CAPTURE and an image file can
     * be created.
     */
    private static void capturePhoto(UploadImageActivity uploadImageActivity, View view) {
        if (AppUtils.hasCameraPermission(uploadImageActivity)) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (intent.resolveActivity(uploadImageActivity.getPackageManager()) == null) {
                return;
            }
            File file = null;
            try {
                // If file creation throws IOException, the user sees a toast and file stays null,
                // so nothing is launched.
                file = AppUtils.createImageFile(uploadImageActivity);
            } catch (IOException unused) {
                Toast.makeText(uploadImageActivity, "Unable to create image file", Toast.LENGTH_SHORT).show();
            }
            if (file != null) {
                String absolutePath = file.getAbsolutePath();
                // The absolute path is recorded on the activity before launching, so it is already
                // set when the capture result returns.
                uploadImageActivity.currentPhotoPath = absolutePath;
                // The URI authority is the package name plus ".provider"; FileProvider needs a
                // provider declared with exactly that authority, or getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(uploadImageActivity, uploadImageActivity.getApplicationContext().getPackageName() + ".provider", file);
                ActivityResultLauncher<Uri> takePicture = uploadImageActivity.takePicture;
                takePicture.launch(uri);
            }
        } else {
            ActivityResultLauncher<String> cameraPermission = uploadImageActivity.cameraPermission;
            cameraPermission.launch("android.permission.CAMERA");
        }
    }

    /**
     * selectedOption is set to "2" before the permission check, so it is in place whether storage
     * access is granted now or later through the request result.
     */
    private static void requestStorageAccess(WebViewPlayerActivity webViewPlayerActivity, View view) {
        webViewPlayerActivity.selectedOption = "2";
        // Granted permission goes straight to onStoragePermissionGranted. Otherwise both remaining
        // branches request READ_EXTERNAL_STORAGE with request code 10001, and the rationale case
        // only adds a toast first.
        if (ContextHelper.checkSelfPermission(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            webViewPlayerActivity.onStoragePermissionGranted();
        } else if (ActivityPermissions.shouldShowRationale(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
            Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
            ActivityPermissions.requestPermissions(webViewPlayerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
        } else {
            ActivityPermissions.requestPermissions(webViewPlayerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
        }
    }

    private static void shareArticle(CurrentAffairsAdapter.ViewHolder holder, View view) {
        // From Android 10 on the text is shared at once; on older versions only once
        // WRITE_EXTERNAL_STORAGE is granted. Otherwise it is requested with code 9 and nothing is
        // shared on this tap.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q || ContextHelper.checkSelfPermission(holder.outer.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // The share text is the daily or monthly label, picked by a case-insensitive match of
            // articleType against "Daily", then the item title in quotes, its PDF link and a
            // download line, each on its own line.
            String text = new StringBuilder()
                    .append(holder.outer.articleType.equalsIgnoreCase("Daily")
                            ? holder.outer.context.getResources().getString(R.string.daily_article_l, "Sample Classes")
                            : holder.outer.context.getResources().getString(R.string.monthly_article_l)).append(" \"")
                    .append(holder.outer.items.get(holder.g()).getTitle()).append("\" \n")
                    .append(holder.outer.items.get(holder.g()).getPdfLink()).append("\n")
                    .append(holder.outer.context.getResources().getString(R.string.download_the)).toString();
            Logger.log("Link - %s", holder.outer.items.get(holder.g()).getPdfLink());
            Logger.log("text - %s", text);
            AppUtils.shareText(holder.outer.context, text);
            return;
        }
        // The request goes through the adapter's activity, so the permission result arrives there
        // with request code 9.
        ActivityPermissions.requestPermissions(holder.outer.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
    }

    /**
     * callOnClick runs the title view's listener directly, without the click sound or
     * accessibility event that performClick adds.
     */
    private static void clickRecordItem(AllRecordItemBinding allRecordItemBinding, View view) {
        ((TextView) allRecordItemBinding.titleView).callOnClick();
    }

    /**
     * performClick forwards this click to the row layout's own listener, with the usual click
     * sound and accessibility event.
     */
    private static void clickSectionRow(SectionListAdapter.ViewHolder holder, View view) {
        ((LinearLayout) holder.binding.rowLayout).performClick();
    }

    /**
     * Same forwarding for the controls card: its listener runs as if the card itself had been
     * tapped.
     */
    private static void clickControlCard(ControlsBinding controlsBinding, View view) {
        ((CardView) controlsBinding.cardView).performClick();
    }

    /**
     * Target of the default branch: dismisses the dialog held by the adapter.
     */
    private static void dismissRecentClassesDialog(RecentClassesAdapter recentClassesAdapter, View view) {
        recentClassesAdapter.dialog.dismiss();
    }
}
