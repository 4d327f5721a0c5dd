/*
 * Handles button clicks for many unrelated screens through one View.OnClickListener, whose
 * behaviour is picked by an integer code fixed at construction. onClick switches on that code and
 * casts the stored object to the screen type that code expects. It then reads and changes that
 * screen's fields directly: starting camera, payment, download, sign-up, sharing and comment
 * flows, revealing hidden layouts, or checking form input. Most branches test fields that must
 * already be set and throw UninitializedPropertyAccessException when one is null, so each screen
 * has to set those fields before the click. Any code outside 0 to 28 treats the object as a live
 * video list view holder.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.appx.core.Appx;
import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.AlarmSetActivity;
import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.CartActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.DownloadsActivity;
import com.appx.core.activity.EligibilityCalculatorActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.ForgotPasswordActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.activity.ReferralActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.MediaModel;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.model.OrderModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestOptionModel;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.InstantDoubtsViewModel;
import com.appx.core.viewmodel.MainPaymentViewModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.defence.zone.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import app.adapter.LiveVideoAdapter3;
import app.config.FeatureFlags;
import app.binding.NewPdfViewerBinding;
import app.logging.Logger;
import app.network.NetworkUtils;
import app.payment.BillingHandler;
import app.config.AppConfig;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import validation.InputValidator;

/**
 * Each instance is bound to one screen object and one behaviour code, and the casts in onClick
 * only hold when that code is paired with the object type its branch expects.
 */
public final class ActivityClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch of onClick. Codes 0 to 28 each expect one specific screen class in
     * activity, and every other value falls through to the view holder branch.
     */
    public final int id;
    /**
     * Held as Object so that one listener type can serve every screen. Each branch casts it, so a
     * code paired with the wrong object type fails with ClassCastException on the first click, not
     * at construction.
     */
    public final Object activity;

    /**
     * Stores both values without checking them, so a bad pairing only shows up when the view is
     * clicked.
     */
    public ActivityClickListener2(Object activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    /**
     * Each branch returns after its own work, so at most one screen's behaviour runs per click.
     * UninitializedPropertyAccessException thrown for unset fields leaves onClick uncaught, except
     * where it is raised inside the try blocks of code 13.
     */
    @Override
    public void onClick(View v) {

        switch (id) {
            case 0:
                AadharActivity aadharActivity = (AadharActivity) activity;
                Intrinsics.checkNotNullParameter(aadharActivity, "this$0");
                // With camera permission the branch tries to start a capture. Without it the
                // branch only asks for permission, so the user has to tap again after granting it.
                if (AppUtils.hasCameraPermission(aadharActivity)) {
                    // If no app can handle IMAGE_CAPTURE the click does nothing and shows no message;
                    // if the image file cannot be created, a message says so.
                    if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(aadharActivity.getPackageManager()) != null) {
                        File file = null;
                        try {
                            // The target file is created before the camera starts. A failure
                            // leaves file null, so after the toast no capture is launched.
                            file = AppUtils.createImageFile(aadharActivity);
                        } catch (IOException ignored) {
                            Toast.makeText(aadharActivity, "Unable to create image file", Toast.LENGTH_SHORT).show();
                        }
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            // The path is saved on the activity before the camera is launched, so
                            // it is already there when the capture result comes back to that
                            // activity.
                            aadharActivity.currentPhotoPath = absolutePath;
                            // The authority is the app's package name followed by ".provider" and
                            // must match a FileProvider declared for the app under that authority.
                            Uri photoUri = FileProvider.getUriForFile(aadharActivity, aadharActivity.getApplicationContext().getPackageName() + ".provider", file);
                            Intrinsics.checkNotNullExpressionValue(photoUri, "getUriForFile(...)");
                            ActivityResultLauncher<Uri> takePicture = aadharActivity.takePicture;
                            if (takePicture != null) {
                                takePicture.launch(photoUri);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                }
                // Reached only when camera permission is missing. The launcher's result handling
                // belongs to the activity, not to this listener.
                ActivityResultLauncher<String> cameraPermission = aadharActivity.cameraPermission;
                if (cameraPermission != null) {
                    cameraPermission.launch("android.permission.CAMERA");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                throw null;
            case 1:
                // Hands the click to the activity's static handler, passing the activity itself.
                AlarmSetActivity.onSetAlarmClick((AlarmSetActivity) activity);
                return;
            case 2:
                CartActivity cartActivity = (CartActivity) activity;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                // The dialog is dismissed before payment starts. If viewModel or orderModel turn
                // out to be unset, the dialog is already gone when the exception is thrown.
                androidx.appcompat.app.AppCompatDialog paymentDialog = cartActivity.paymentDialog;
                if (paymentDialog != null) {
                    paymentDialog.dismiss();
                    MainPaymentViewModel mainPaymentViewModel = cartActivity.viewModel;
                    if (mainPaymentViewModel != null) {
                        OrderModel orderModel = cartActivity.orderModel;
                        if (orderModel != null) {
                            // initiatePayment receives the activity itself together with the order
                            // stored on it.
                            mainPaymentViewModel.initiatePayment(cartActivity, orderModel);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("orderModel");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                throw null;
            // Reveals the screen's hidden layout. Nothing in this listener hides it again.
            case 3:
                ((CategorizedCourseActivity) activity).binding.hiddenLayout.setVisibility(View.VISIBLE);
                return;
            case 4:
                CounsellingActivity counsellingActivity = (CounsellingActivity) activity;
                Intrinsics.checkNotNullParameter(counsellingActivity, "this$0");
                // The purchase flow is launched first and the payment dialog closed afterwards. A
                // null dialog makes checkNotNull throw only after the purchase flow has already
                // started.
                BillingHandler billingHandler = counsellingActivity.playBillingHelper;
                if (billingHandler != null) {
                    billingHandler.launchPurchaseFlow();
                    androidx.appcompat.app.AppCompatDialog paymentDialog2 = counsellingActivity.paymentDialog;
                    Intrinsics.checkNotNull(paymentDialog2);
                    paymentDialog2.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;

            // The same reveal as code 3, applied to the course screen's binding.
            case 5:
                ((CourseActivity) activity).binding.hiddenLayout.setVisibility(View.VISIBLE);
                return;
            case 6:
                EligibilityCalculatorActivity eligibilityCalculatorActivity = (EligibilityCalculatorActivity) activity;
                // The typed state must be non-empty and must be found in stateList by contains,
                // which compares exactly. Typing "goa" when the list holds "Goa" fails and shows
                // the toast.
                if (!eligibilityCalculatorActivity.stateInput.getText().toString().equals("") && eligibilityCalculatorActivity.stateList.contains(eligibilityCalculatorActivity.stateInput.getText().toString())) {
                    eligibilityCalculatorActivity.eligibilityData.setState(eligibilityCalculatorActivity.stateInput.getText().toString());
                    // Without a view there is no window token, so the keyboard-hiding step is
                    // skipped.
                    if (v != null) {
                        ((InputMethodManager) eligibilityCalculatorActivity.getSystemService("input_method")).hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    // Afterwards only one step layout is visible: the state step is hidden, the
                    // next step is shown, and the later step and the result are hidden.
                    eligibilityCalculatorActivity.stateLayout.setVisibility(View.GONE);
                    eligibilityCalculatorActivity.nextStepLayout.setVisibility(View.VISIBLE);
                    eligibilityCalculatorActivity.laterStepLayout.setVisibility(View.GONE);
                    eligibilityCalculatorActivity.resultLayout.setVisibility(View.GONE);
                    return;
                }
                Toast.makeText(eligibilityCalculatorActivity, "Please select a state", Toast.LENGTH_SHORT).show();
                return;
            // Closes the dialog held by the activity. The field must already hold a dialog, or
            // this throws NullPointerException.
            case 7:
                ((FitAppSliderCourseActivity) activity).dialog.dismiss();
                return;
            case 8:
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) activity;
                Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                // Opens search limited to folders and tags the source screen as "Dashboard"
                // through the ScreenName extra.
                Intent intent = new Intent(folderLevelCoursesActivity, SearchActivity.class);
                intent.putExtra("showOnlyFolder", true);
                intent.putExtra("ScreenName", "Dashboard");
                folderLevelCoursesActivity.startActivity(intent);
                return;
            case 9:
                FolderNewCourseDetailActivity courseDetailActivity = (FolderNewCourseDetailActivity) activity;
                Intrinsics.checkNotNullParameter(courseDetailActivity, "this$0");
                d5.j_2 analyticsLogger = null;
                // events are only logged when the Facebook SDK is configured
                if (!AppUtils.isNullOrBlank(AppUtils.getResString(R.string.facebook_app_id)) && !AppUtils.isNullOrBlank(AppUtils.getResString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrBlank(AppUtils.getResString(R.string.facebook_client_token))) {
                    analyticsLogger = new d5.j_2(Appx.instance);
                }
                // The bundle carries the course id, the fixed type "Course" and the course name.
                // It is built even when no logger was created and is then simply not sent.
                Bundle bundle = new Bundle();
                // Every later read of courseModel repeats the same null check. An unset course
                // therefore fails at the first read with UninitializedPropertyAccessException,
                // before anything is logged or saved.
                CourseModel courseModel = courseDetailActivity.courseModel;
                if (courseModel != null) {
                    bundle.putString("id", courseModel.getId());
                    bundle.putString("type", "Course");
                    CourseModel courseModel2 = courseDetailActivity.courseModel;
                    if (courseModel2 != null) {
                        bundle.putString("title", courseModel2.getCourseName());
                        if (analyticsLogger != null) {
                            analyticsLogger.b("BUY_NOW_CLICKED_COURSE", bundle);
                        }
                        // Writing null under COURSE_INSTALLMENT_MODEL removes that key from the
                        // preferences before the purchase record is saved and proceedToBuy runs.
                        AppUtils.getPreferences(courseDetailActivity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
                        CourseModel courseModel3 = courseDetailActivity.courseModel;
                        if (courseModel3 != null) {
                            String courseName = courseModel3.getCourseName();
                            Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                            CourseModel courseModel4 = courseDetailActivity.courseModel;
                            if (courseModel4 != null) {
                                String courseId = courseModel4.getId();
                                Intrinsics.checkNotNullExpressionValue(courseId, "getId(...)");
                                CourseModel courseModel5 = courseDetailActivity.courseModel;
                                if (courseModel5 != null) {
                                    String courseThumbnail = courseModel5.getCourseThumbnail();
                                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                                    CourseModel courseModel6 = courseDetailActivity.courseModel;
                                    if (courseModel6 != null) {
                                        String price = courseModel6.getPrice();
                                        CourseModel courseModel7 = courseDetailActivity.courseModel;
                                        if (courseModel7 != null) {
                                            String mrp = courseModel7.getMrp();
                                            CourseModel courseModel8 = courseDetailActivity.courseModel;
                                            if (courseModel8 != null) {
                                                String test_series_id = courseModel8.getTest_series_id();
                                                Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                                                // Name, id, thumbnail and test series id were
                                                // checked above and throw if null, while price and
                                                // mrp are passed without a null check. The record is
                                                // tagged PurchaseType.FolderCourse and is saved
                                                // before the price is checked, so it is stored even
                                                // when the invalid-price toast follows.
                                                PurchaseNotificationModel purchaseNotificationModel = new PurchaseNotificationModel(courseName, courseId, courseThumbnail, price, mrp, test_series_id, PurchaseType.FolderCourse);
                                                AppUtils.savePurchaseNotification(courseDetailActivity, purchaseNotificationModel);
                                                CourseModel courseModel9 = courseDetailActivity.courseModel;
                                                if (courseModel9 != null) {
                                                    String price2 = courseModel9.getPrice();
                                                    j2.a_2.i(price2, "getPrice(...)");
                                                    // The price string is parsed as an int, and a value
                                                    // such as "99.50" throws NumberFormatException,
                                                    // which is not caught here. Only a negative price
                                                    // reaches the isPaid check: "-1" with a passing
                                                    // check shows the invalid-price toast and stops,
                                                    // while "0" or "499" go straight to proceedToBuy.
                                                    if (Integer.parseInt(price2) < 0) {
                                                        CourseModel courseModel10 = courseDetailActivity.courseModel;
                                                        if (courseModel10 != null) {
                                                            if (j2.a_2.d("0", courseModel10.getIsPaid().toString())) {
                                                                Toast.makeText(courseDetailActivity, AppUtils.getResString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                                                                return;
                                                            }
                                                        } else {
                                                            j2.a_2.w("courseModel");
                                                            throw null;
                                                        }
                                                    }
                                                    // Reached for any non-negative price, and for a
                                                    // negative price whose isPaid check does not pass.
                                                    courseDetailActivity.proceedToBuy();
                                                    return;
                                                }
                                                j2.a_2.w("courseModel");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                throw null;
            case 10:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) activity;
                // Verification only goes ahead once messageText holds text. With an empty message
                // the user gets the OTP prompt toast instead.
                if (forgotPasswordActivity.binding.messageText.getText().toString().isEmpty()) {
                    Toast.makeText(forgotPasswordActivity, forgotPasswordActivity.getResources().getString(R.string.otp_message_email_phone), Toast.LENGTH_SHORT).show();
                    return;
                }
                forgotPasswordActivity.binding.messageText.setVisibility(View.GONE);
                // Both inputs are trimmed and stored on the activity before the request, so the
                // view model receives the same values the activity keeps.
                forgotPasswordActivity.emailOrPhone = ((EditText) forgotPasswordActivity.binding.emailPhoneInput).getText().toString().trim();
                forgotPasswordActivity.otp = ((EditText) forgotPasswordActivity.binding.otpInput).getText().toString().trim();
                // The progress indicator is shown before the call and is not hidden in this
                // branch. The activity itself is passed to the view model as the last argument.
                forgotPasswordActivity.showProgress(forgotPasswordActivity.getResources().getString(R.string.verifying_otp));
                forgotPasswordActivity.authenticationViewModel.resetPasswordVerifyOTP(forgotPasswordActivity.emailOrPhone, forgotPasswordActivity.otp, forgotPasswordActivity);
                return;
            case 11:
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) activity;
                // Without a player the click is ignored. Otherwise the player is called and the
                // start layout is replaced by the player layout.
                com.google.android.youtube.player.a_2 youTubePlayer = livePlayer2Activity.youTubePlayer;
                if (youTubePlayer != null) {
                    ((com.google.android.youtube.player.internal.k_2) youTubePlayer).c();
                    livePlayer2Activity.binding.startLayout.setVisibility(View.GONE);
                    livePlayer2Activity.binding.playerLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 12:
                NewCartActivity newCartActivity = (NewCartActivity) activity;
                Intrinsics.checkNotNullParameter(newCartActivity, "this$0");
                // the billing helper of this screen is never initialised
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
            case 13:
                NewPDFViewerActivity pdfViewerActivity = (NewPDFViewerActivity) activity;
                Intrinsics.checkNotNullParameter(pdfViewerActivity, "this$0");
                // The flag is cleared and the button hidden before any permission check, so even a
                // click that ends in a permission request leaves the download button hidden.
                pdfViewerActivity.showDownloadButton = false;
                // url, title and binding must all be set. They are checked in that order, and a
                // missing one throws before any download work starts.
                String url = pdfViewerActivity.url;
                if (url != null) {
                    String title = pdfViewerActivity.title;
                    if (title != null) {
                        NewPdfViewerBinding newPdfViewerBinding = pdfViewerActivity.binding;
                        if (newPdfViewerBinding != null) {
                            ((ExtendedFloatingActionButton) newPdfViewerBinding.downloadButton).setVisibility(View.GONE);
                            // From API 33 on, the download goes ahead with no storage permission
                            // check. Below 33 it needs READ_EXTERNAL_STORAGE to be granted.
                            // Otherwise the user sees a rationale toast or a
                            // permission request, and no download model is set.
                            if (Build.VERSION.SDK_INT >= 33) {
                                NewDownloadModel downloadModel;
                                // Any failure while reading the selected course falls into the
                                // catch below, including an unset courseViewModel, because
                                // UninitializedPropertyAccessException is a RuntimeException. The
                                // model is then rebuilt without course data.
                                try {
                                    CourseViewModel courseViewModel = pdfViewerActivity.courseViewModel;
                                    if (courseViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                                        throw null;
                                    }
                                    CourseModel selectedCourse = courseViewModel.getSelectedCourseModel();
                                    String userId = AppUtils.resolveUserId(pdfViewerActivity.appConfig.getUserId(), pdfViewerActivity);
                                    // A folder-wise course, where getFolderWiseCourse equals "1",
                                    // gets the type "pdf-1", and every other course gets "pdf".
                                    String downloadType = Intrinsics.areEqual(selectedCourse.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf";
                                    String saveFlag = pdfViewerActivity.saveFlag;
                                    if (saveFlag == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                                        throw null;
                                    }
                                    String serializedCourse = AppUtils.getExpiryDate(selectedCourse);
                                    String courseId = selectedCourse.getId();
                                    downloadModel = new NewDownloadModel("0", title, "", url, userId, downloadType, "0", saveFlag, serializedCourse, courseId, "-1");
                                } catch (Exception e1) {
                                    // The fallback has no course: it uses the plain "pdf" type, an
                                    // empty course id and an expiry value computed from null. If
                                    // saveFlag is unset, the try block has already thrown for it,
                                    // and this check throws again, this time uncaught.
                                    String userId = AppUtils.resolveUserId(pdfViewerActivity.appConfig.getUserId(), pdfViewerActivity);
                                    String saveFlag = pdfViewerActivity.saveFlag;
                                    if (saveFlag == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                                        throw null;
                                    }
                                    String serializedCourse = AppUtils.getExpiryDate(null);
                                    downloadModel = new NewDownloadModel("0", title, "", url, userId, "pdf", "0", saveFlag, serializedCourse, "", "-1");
                                }
                                NewDownloadViewModel newDownloadViewModel = pdfViewerActivity.newDownloadViewModel;
                                if (newDownloadViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                                    throw null;
                                }
                                // The model is handed to the download view model, then this viewer
                                // closes and Downloads opens on tab 1.
                                newDownloadViewModel.setLatestPdfDownloadModel(downloadModel);
                                Intent downloadsIntent = new Intent(pdfViewerActivity, DownloadsActivity.class);
                                downloadsIntent.putExtra("tab", 1);
                                // finish() runs before startActivity in the same click, so the
                                // viewer is no longer on the back stack once Downloads is shown.
                                pdfViewerActivity.finish();
                                pdfViewerActivity.startActivity(downloadsIntent);
                                return;
                            } else if (ContextCompat.checkSelfPermission(pdfViewerActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                                NewDownloadModel downloadModel;
                                try {
                                    CourseViewModel courseViewModel = pdfViewerActivity.courseViewModel;
                                    if (courseViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                                        throw null;
                                    }
                                    CourseModel selectedCourse = courseViewModel.getSelectedCourseModel();
                                    String userId = AppUtils.resolveUserId(pdfViewerActivity.appConfig.getUserId(), pdfViewerActivity);
                                    String downloadType = Intrinsics.areEqual(selectedCourse.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf";
                                    String saveFlag = pdfViewerActivity.saveFlag;
                                    if (saveFlag == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                                        throw null;
                                    }
                                    String serializedCourse = AppUtils.getExpiryDate(selectedCourse);
                                    String courseId = selectedCourse.getId();
                                    downloadModel = new NewDownloadModel("0", title, "", url, userId, downloadType, "0", saveFlag, serializedCourse, courseId, "-1");
                                } catch (Exception e1) {
                                    String userId = AppUtils.resolveUserId(pdfViewerActivity.appConfig.getUserId(), pdfViewerActivity);
                                    String saveFlag = pdfViewerActivity.saveFlag;
                                    if (saveFlag == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                                        throw null;
                                    }
                                    String serializedCourse = AppUtils.getExpiryDate(null);
                                    downloadModel = new NewDownloadModel("0", title, "", url, userId, "pdf", "0", saveFlag, serializedCourse, "", "-1");
                                }
                                NewDownloadViewModel newDownloadViewModel = pdfViewerActivity.newDownloadViewModel;
                                if (newDownloadViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                                    throw null;
                                }
                                newDownloadViewModel.setLatestPdfDownloadModel(downloadModel);
                                Intent downloadsIntent = new Intent(pdfViewerActivity, DownloadsActivity.class);
                                downloadsIntent.putExtra("tab", 1);
                                pdfViewerActivity.finish();
                                pdfViewerActivity.startActivity(downloadsIntent);
                                return;
                            } else if (ActivityCompat.shouldShowRequestPermissionRationale(pdfViewerActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                                Toast.makeText(pdfViewerActivity, pdfViewerActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_LONG).show();
                                ActivityCompat.requestPermissions(pdfViewerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, pdfViewerActivity.storagePermissionCode);
                                return;
                            } else {
                                ActivityCompat.requestPermissions(pdfViewerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, pdfViewerActivity.storagePermissionCode);
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("title");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
            case 14:
                OTPSignInActivity otpSignInActivity = (OTPSignInActivity) activity;
                // The raw, untrimmed text is stored as the phone number, and that same text is
                // validated and sent.
                otpSignInActivity.phoneNumber = ((EditText) otpSignInActivity.binding.phoneInput).getText().toString();
                Intrinsics.checkNotNullParameter(otpSignInActivity.phoneNumber, "s");
                // The number must be non-blank and match the pattern. That means an optional
                // prefix of +91, 91, 091 or 0091, optionally followed by a hyphen with spaces
                // allowed around it, or else a single optional 0. Then comes a first digit from 6
                // to 9 and nine more digits. "9123456789" and "+91-9123456789" pass, while
                // "5123456789" and "912345678" fail.
                boolean isValidPhone = !AppUtils.isNullOrBlank(otpSignInActivity.phoneNumber) && Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(otpSignInActivity.phoneNumber).matches();
                // Set before the validity check, so it becomes true after every click, whatever
                // number was typed.
                otpSignInActivity.otpRequested = true;
                if (!isValidPhone) {
                    Toast.makeText(otpSignInActivity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                } else {
                    // The OTP request starts before the progress dialog is set up and shown. The
                    // dialog cannot be dismissed by touching outside it and is not closed in this
                    // branch.
                    otpSignInActivity.authViewModel.getOTP(otpSignInActivity.phoneNumber, otpSignInActivity);
                    otpSignInActivity.progressDialog.setMessage("Sending OTP...");
                    otpSignInActivity.progressDialog.setCanceledOnTouchOutside(false);
                    otpSignInActivity.progressDialog.show();
                }
                return;
            // Reveals the hidden layout held directly on the offline center screen.
            case 15:
                ((OfflineCenterCoursesActivity) activity).hiddenLayout.setVisibility(View.VISIBLE);
                return;
            // Reveals the hidden layout held directly on the PDF category screen.
            case 16:
                ((PDFDynamicCategoryActivity) activity).hiddenLayout.setVisibility(View.VISIBLE);
                return;
            case 17:
                PdfViewerActivity pdfActivity = (PdfViewerActivity) activity;
                // All download behaviour for this viewer lives in the activity's own method.
                pdfActivity.onDownloadClicked();
                return;
            case 18:
                PreferenceCategoryActivity preferenceCategoryActivity = (PreferenceCategoryActivity) activity;
                // Only asserts that the activity is non-null; this click has no other effect.
                Objects.requireNonNull(preferenceCategoryActivity);
                return;
            case 19:
                ReferralActivity referralActivity = (ReferralActivity) activity;
                Intrinsics.checkNotNullParameter(referralActivity, "this$0");
                // The share text must be set before the click, or
                // UninitializedPropertyAccessException is thrown outside the try block.
                String shareMessage = referralActivity.shareMessage;
                if (shareMessage != null) {
                    try {
                        PackageManager packageManager = referralActivity.getPackageManager();
                        Intent whatsappIntent = new Intent("android.intent.action.VIEW");
                        // The message is percent-encoded into the text parameter of the WhatsApp
                        // send link, so "Join now" becomes "Join%20now". The intent is first
                        // pinned to the regular WhatsApp package.
                        whatsappIntent.setData(Uri.parse("https://api.whatsapp.com/send?text=" + Uri.encode(shareMessage)));
                        whatsappIntent.setPackage("com.whatsapp");
                        if (whatsappIntent.resolveActivity(packageManager) != null) {
                            referralActivity.startActivity(whatsappIntent);
                            return;
                        }
                        // If the regular app cannot handle the intent, it is retried with the
                        // business package. The no-WhatsApp toast appears only when neither
                        // package resolves.
                        whatsappIntent.setPackage("com.whatsapp.w4b");
                        if (whatsappIntent.resolveActivity(packageManager) != null) {
                            referralActivity.startActivity(whatsappIntent);
                            return;
                        } else {
                            Toast.makeText(referralActivity, referralActivity.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (Exception e2) {
                        // Any failure while resolving or starting the intent is logged and
                        // reported with the same no-WhatsApp toast.
                        Logger.log(e2.toString());
                        Toast.makeText(referralActivity, referralActivity.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shareMessage");
                    throw null;
                }
            case 20:
                SignUpActivity signUpActivity = (SignUpActivity) activity;
                // Nothing else is checked unless the terms box is ticked. An unticked box only
                // shows the Snackbar at the end.
                if (((CheckBox) signUpActivity.binding.termsCheckBox).isChecked()) {
                    AppUtils.hideKeyboard(signUpActivity);
                    // Starts false and only the final else below sets it, so a failed check or a
                    // missing connection leaves the sign-up request unsent.
                    boolean isFormValid = false;
                    // Checks run in a fixed order: connection, password, name, phone, email,
                    // district, state. Only the first failure is reported, as a short Snackbar
                    // (duration -1 is Snackbar.LENGTH_SHORT), or as a toast for the password.
                    if (!NetworkUtils.isConnected(signUpActivity)) {
                        RelativeLayout relativeLayout = signUpActivity.binding.rootLayout;
                        String string = signUpActivity.getResources().getString(R.string.no_internet_connection);
                        Intrinsics.checkNotNullParameter(relativeLayout, "view");
                        Intrinsics.checkNotNullParameter(string, "message");
                        Snackbar.make(relativeLayout, string, -1).show();
                    } else {
                        String password = ((TextInputEditText) signUpActivity.binding.passwordInput).getText().toString().trim();
                        // With the strong-password flag on, the password must match
                        // SignUpActivity.PASSWORD_PATTERN. Without it, any non-blank trimmed
                        // password of at least 6 characters passes, so "abc12" fails and "abc123"
                        // passes. The error text follows the same flag.
                        boolean isPasswordValid = FeatureFlags.isStrongPasswordEnabled()
                                ? !AppUtils.isNullOrBlank(password) && SignUpActivity.PASSWORD_PATTERN.matcher(password).matches()
                                : !AppUtils.isNullOrBlank(password) && password.length() >= 6;
                        if (!isPasswordValid) {
                            String string2 = FeatureFlags.isStrongPasswordEnabled() ? signUpActivity.getResources().getString(R.string.password_validation_extra) : signUpActivity.getResources().getString(R.string.password_validation);
                            Intrinsics.checkNotNullParameter(string2, "message");
                            Toast.makeText(signUpActivity, string2, Toast.LENGTH_SHORT).show();
                        } else if (!InputValidator.isValidText(((EditText) signUpActivity.binding.nameInput).getText().toString().trim())) {
                            RelativeLayout relativeLayout2 = signUpActivity.binding.rootLayout;
                            String string3 = signUpActivity.getResources().getString(R.string.enter_your_name);
                            Intrinsics.checkNotNullParameter(relativeLayout2, "view");
                            Intrinsics.checkNotNullParameter(string3, "message");
                            Snackbar.make(relativeLayout2, string3, -1).show();
                        } else if (!InputValidator.isTenDigitPhone(((EditText) signUpActivity.binding.phoneInput).getText().toString().trim())) {
                            RelativeLayout relativeLayout3 = signUpActivity.binding.rootLayout;
                            String string4 = signUpActivity.getResources().getString(R.string.please_enter_your_phone_number_validation);
                            Intrinsics.checkNotNullParameter(relativeLayout3, "view");
                            Intrinsics.checkNotNullParameter(string4, "message");
                            Snackbar.make(relativeLayout3, string4, -1).show();
                        } else if (!InputValidator.isValidEmail(((EditText) signUpActivity.binding.emailInput).getText().toString().trim())) {
                            RelativeLayout relativeLayout4 = signUpActivity.binding.rootLayout;
                            String string5 = signUpActivity.getResources().getString(R.string.please_enter_your_email_id);
                            Intrinsics.checkNotNullParameter(relativeLayout4, "view");
                            Intrinsics.checkNotNullParameter(string5, "message");
                            Snackbar.make(relativeLayout4, string5, -1).show();
                        } else {
                            // The referral field is run through isValidText but the result is
                            // discarded, so an empty referral never blocks sign-up.
                            InputValidator.isValidText(((EditText) signUpActivity.binding.referralInput).getText().toString().trim());
                            // The district is required only when its feature flag is on.
                            if (FeatureFlags.isDistrictEnabled() && !InputValidator.isValidText(signUpActivity.binding.districtInput.getText().toString().trim())) {
                                RelativeLayout relativeLayout5 = signUpActivity.binding.rootLayout;
                                String string6 = signUpActivity.getResources().getString(R.string.enter_district);
                                Intrinsics.checkNotNullParameter(relativeLayout5, "view");
                                Intrinsics.checkNotNullParameter(string6, "message");
                                Snackbar.make(relativeLayout5, string6, -1).show();
                            } else if (FeatureFlags.isStateEnabled() && ((Spinner) signUpActivity.binding.stateSpinner).getSelectedItemPosition() == 0) {
                                RelativeLayout relativeLayout6 = signUpActivity.binding.rootLayout;
                                String string7 = signUpActivity.getResources().getString(R.string.please_select_state);
                                Intrinsics.checkNotNullParameter(relativeLayout6, "view");
                                Intrinsics.checkNotNullParameter(string7, "message");
                                Snackbar.make(relativeLayout6, string7, -1).show();
                            } else {
                                isFormValid = true;
                            }
                        }
                    }
                    // The progress bar is shown and the button disabled and made unclickable
                    // before the request, so further taps cannot start a second sign-up. This
                    // branch never re-enables the button; the button and the bar are passed on to
                    // makeUserToSignUp.
                    if (isFormValid) {
                        ((ProgressBar) signUpActivity.binding.progressBar).setVisibility(View.VISIBLE);
                        signUpActivity.binding.signUpButton.setEnabled(false);
                        signUpActivity.binding.signUpButton.setClickable(false);
                        AuthenticationViewModel authenticationViewModel = signUpActivity.authenticationViewModel;
                        SignUpActivity signUpActivity2 = signUpActivity.thisActivity;
                        String email = ((EditText) signUpActivity.binding.emailInput).getText().toString().trim();
                        String phone = ((EditText) signUpActivity.binding.phoneInput).getText().toString().trim();
                        String name = ((EditText) signUpActivity.binding.nameInput).getText().toString().trim();
                        String referral = ((EditText) signUpActivity.binding.referralInput).getText().toString().trim();
                        // All fields are read again and trimmed for the request. The state is the
                        // spinner's selected item text only when the state flag is on, and empty
                        // otherwise; the district follows the same rule with its own flag.
                        String state = FeatureFlags.isStateEnabled() ? ((Spinner) signUpActivity.binding.stateSpinner).getSelectedItem().toString() : "";
                        String signUpPassword = ((TextInputEditText) signUpActivity.binding.passwordInput).getText().toString().trim();
                        AppConfig appConfig = signUpActivity.appConfig;
                        authenticationViewModel.makeUserToSignUp(signUpActivity2, email, phone, name, referral, state, signUpPassword, appConfig,
                                (ProgressBar) signUpActivity.binding.progressBar, signUpActivity.binding.signUpButton,
                                FeatureFlags.isDistrictEnabled() ? signUpActivity.binding.districtInput.getText().toString().trim() : "");
                    }
                    return;
                } else {
                    RelativeLayout relativeLayout7 = signUpActivity.binding.rootLayout;
                    Intrinsics.checkNotNullParameter(relativeLayout7, "view");
                    Snackbar.make(relativeLayout7, "Agree the Terms and Conditions to proceed.", -1).show();
                    return;
                }
            case 21:
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) activity;
                Objects.requireNonNull(sliderCourseActivity);
                try {
                    // The course must carry an id. A null id, or any exception while reading it,
                    // such as from a null courseModel, shows the request-demo error toast, and no
                    // dialog is built.
                    if (sliderCourseActivity.courseModel.getId() == null) {
                        Toast.makeText(sliderCourseActivity, sliderCourseActivity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                    Toast.makeText(sliderCourseActivity, sliderCourseActivity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each click builds a new dialog and replaces whatever requestDemoDialog held
                // before.
                Dialog dialog = new Dialog(sliderCourseActivity);
                sliderCourseActivity.requestDemoDialog = dialog;
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                // setContentView, so it comes first. A ColorDrawable of color 0 makes the window
                // background fully transparent.
                dialog.requestWindowFeature(1);
                sliderCourseActivity.requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                sliderCourseActivity.requestDemoDialog.setContentView(R.layout.dialog_request_demo);
                // The three views are looked up in the dialog's layout and stored on the activity.
                // They refer to this dialog until the next click replaces them.
                sliderCourseActivity.phoneInput = (EditText) sliderCourseActivity.requestDemoDialog.findViewById(R.id.number);
                sliderCourseActivity.submitButton = (Button) sliderCourseActivity.requestDemoDialog.findViewById(R.id.submit_request);
                sliderCourseActivity.cancelButton = (Button) sliderCourseActivity.requestDemoDialog.findViewById(R.id.cancel_request);
                sliderCourseActivity.requestDemoDialog.show();
                // Listeners are attached after show(). Cancel and submit are routed through two
                // other dispatchers, with codes 19 and 1, each paired with the same activity.
                sliderCourseActivity.cancelButton.setOnClickListener(new ViewClickDispatcher(sliderCourseActivity, 19));
                sliderCourseActivity.submitButton.setOnClickListener(new ActionClickDispatcher(sliderCourseActivity, 1));
                return;
            case 22:
                ((StoreActivity) activity).hiddenLayout.setVisibility(View.VISIBLE);
                return;
            case 23:
                ((StudyMaterialActivity) activity).binding.hiddenLayout.setVisibility(View.VISIBLE);
                return;
            case 24:
                TestActivity testActivity = (TestActivity) activity;
                // With no current question the click does nothing.
                if (testActivity.currentQuestion != null) {
                    // State 3 is treated as bookmarked here. Clearing it sets the state to 2 if
                    // any option is selected and to 1 otherwise. With options [unselected,
                    // selected] the loop ends with hasSelection true, so the state becomes 2.
                    if (testActivity.currentQuestion.getState() == 3) {
                        testActivity.bookmarkIcon.setImageDrawable(testActivity.getResources().getDrawable(R.drawable.ic_star_outline));
                        Iterator<TestOptionModel> optionIterator = testActivity.currentQuestion.getTestOptionModelArrayList().iterator();
                        boolean hasSelection = false;
                        // The loop has no break and checks every option. The result depends only
                        // on whether at least one option is selected.
                        while (optionIterator.hasNext()) {
                            if (optionIterator.next().isSelected()) {
                                hasSelection = true;
                            }
                        }
                        testActivity.updateQuestionState(hasSelection ? 2 : 1);
                        return;
                    } else if (testActivity.bookmarkIcon.getDrawable().getConstantState() == ContextCompat.getDrawable(testActivity, R.drawable.ic_star_filled).getConstantState()) {
                        testActivity.bookmarkIcon.setImageDrawable(testActivity.getResources().getDrawable(R.drawable.ic_star_outline));
                        Iterator<TestOptionModel> optionIterator2 = testActivity.currentQuestion.getTestOptionModelArrayList().iterator();
                        boolean hasSelection2 = false;
                        while (optionIterator2.hasNext()) {
                            if (optionIterator2.next().isSelected()) {
                                hasSelection2 = true;
                            }
                        }
                        testActivity.updateQuestionState(hasSelection2 ? 2 : 1);
                        return;
                    } else {
                        // Otherwise the question is bookmarked by showing a filled star and
                        // setting state 3.
                        testActivity.bookmarkIcon.setImageDrawable(testActivity.getResources().getDrawable(R.drawable.ic_star_filled));
                        testActivity.updateQuestionState(3);
                        return;
                    }
                }
                return;
            case 25:
                UploadImageActivity uploadImageActivity = (UploadImageActivity) activity;
                Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                Uri imageUri = uploadImageActivity.imageUri;
                Intrinsics.checkNotNull(imageUri);
                // Only the display name and size columns are requested. A null cursor leaves media
                // null.
                Cursor cursor = uploadImageActivity.getContentResolver().query(imageUri, new String[]{"_display_name", "_size"}, null, null, null, null);
                MediaModel media = null;
                if (cursor != null) {
                    try {
                        int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                        int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                        // Each row overwrites media, so with several rows the last one wins. The
                        // size is read as an int.
                        while (cursor.moveToNext()) {
                            String displayName = cursor.getString(nameColumn);
                            int size = cursor.getInt(sizeColumn);
                            Logger.log(displayName + " - " + size);
                            Intrinsics.checkNotNull(displayName);
                            media = new MediaModel(displayName, size);
                        }
                    } catch (Throwable th) {
                        q5.f_2.a(cursor, th);
                        throw th;
                    }
                    q5.f_2.a(cursor, null);
                }
                InstantDoubtsViewModel instantDoubtsViewModel = uploadImageActivity.viewModel;
                if (instantDoubtsViewModel != null) {
                    InputStream inputStream = uploadImageActivity.imageStream;
                    // The image stream must already be set on the activity. Otherwise checkNotNull
                    // throws NullPointerException after the cursor work is done.
                    Intrinsics.checkNotNull(inputStream);
                    // The extension defaults to ".png" when no row was read. Otherwise it is
                    // everything from the last '.' (char 46) of the display name, so "notes.jpeg"
                    // gives ".jpeg". A name with no dot, such as "scan", yields the whole name
                    // "scan", because the index falls back to 0.
                    String extension = ".png";
                    if (media != null) {
                        String fileName = media.getName();
                        int lastIndexOf = fileName.lastIndexOf(46);
                        if (lastIndexOf == -1) {
                            lastIndexOf = 0;
                        }
                        extension = fileName.substring(lastIndexOf);
                    }
                    Intrinsics.checkNotNull(extension);
                    // The stream is passed on as it is; this branch does not close it.
                    instantDoubtsViewModel.uploadImage(uploadImageActivity, inputStream, extension);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 26:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) activity;
                Objects.requireNonNull(videoDownloadActivity);
                // Both comment branches send the record title under "title" and the firebaseNode
                // value under "key". Here recordModel is read without a null check, so a null
                // record throws NullPointerException.
                Intent commentsIntent = new Intent(videoDownloadActivity, AllCommentsActivity.class);
                commentsIntent.putExtra("title", videoDownloadActivity.recordModel.getTitle());
                commentsIntent.putExtra("key", videoDownloadActivity.firebaseNode);
                videoDownloadActivity.startActivity(commentsIntent);
                return;
            case 27:
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                // The intent is created before the checks, but it is only started when
                // allRecordModel and firebaseNode are both set.
                Intent webCommentsIntent = new Intent(webViewPlayerActivity, AllCommentsActivity.class);
                AllRecordModel allRecordModel = webViewPlayerActivity.allRecordModel;
                if (allRecordModel != null) {
                    webCommentsIntent.putExtra("title", allRecordModel.getTitle());
                    String firebaseNode = webViewPlayerActivity.firebaseNode;
                    if (firebaseNode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                        throw null;
                    }
                    webCommentsIntent.putExtra("key", firebaseNode);
                    webViewPlayerActivity.startActivity(webCommentsIntent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            case 28:
                YoutubePlayerActivity youtubePlayerActivity = (YoutubePlayerActivity) activity;
                // For a YouTube video the link is the watch URL with the stored video id appended.
                // Otherwise the stored videoUrl is used as it is.
                String videoLink = youtubePlayerActivity.isYoutubeVideo ? "https://www.youtube.com/watch?v=" + youtubePlayerActivity.videoId : youtubePlayerActivity.videoUrl;
                // The shared text is built from three lines. The first is the left share string
                // formatted with "Sample Academy", then the title in double quotes, then the right
                // share string. The second is the watch label and the link, and the third is the
                // download string.
                AppUtils.shareText(youtubePlayerActivity, youtubePlayerActivity.getApplication().getResources().getString(R.string.share_video_l, "Sample Academy") + " \"" + youtubePlayerActivity.videoTitle + "\" " + youtubePlayerActivity.getApplication().getResources().getString(R.string.share_video_r) + "\n" + youtubePlayerActivity.getApplication().getResources().getString(R.string.share_video_watch) + " " + videoLink + '\n' + youtubePlayerActivity.getApplication().getResources().getString(R.string.download_the));
                return;
            // Any code outside 0 to 28 lands here, and the stored object must be the view holder.
            // The click is forwarded by performing a click on its item layout, which runs that
            // layout's own listener.
            default:
                ((LinearLayout) ((LiveVideoAdapter3.LiveVideoViewHolder) activity).binding.itemLayout).performClick();
        }
    }
}
