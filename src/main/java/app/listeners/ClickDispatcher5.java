/*
 * Routes one View click to one of many screen-specific actions, chosen by the integer type fixed
 * when the listener is built. Each instance pairs a host (an activity, adapter, view holder or
 * handler) with a model item. onClick casts both to the types its case expects, so a type paired
 * with the wrong host or model fails with ClassCastException only when the view is clicked. Most
 * cases hand the model to a method or listener on the host, start an activity with extras, or
 * build and show a payment bottom sheet whose buttons get further click listeners. The second
 * constructor always selects the folder buy-now action, type 9.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.Appx;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.AudioModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.QuickLinkDataModel;
import com.appx.core.model.StudyMaterialUniqueCategoryData;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSeriesSubjectDataModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import app.adapter.AllRecordsAdapter;
import app.adapter.AllTopicAdapter;
import app.adapter.AudioListPresenter;
import app.adapter.CategorizedCourseAdapter;
import app.adapter.CourseAdapter;
import app.adapter.CourseAdapter2;
import app.adapter.CourseDetailHandler;
import app.adapter.CourseListHandler;
import app.adapter.CoursePaymentHandler;
import app.adapter.CounsellingAdapter;
import app.adapter.DownloadAdapter;
import app.adapter.DownloadListAdapter;
import app.adapter.FolderAdapter;
import app.adapter.FreeClassPdfHandler;
import app.adapter.GoogleDriveAdapter;
import app.adapter.LiveVideoAdapter;
import app.adapter.LiveVideoAdapter3;
import app.adapter.NavigationLiveClassHandler;
import app.adapter.OfflineCourseHandler;
import app.adapter.PdfNotesAdapter;
import app.adapter.PlayerSettingsAdapter;
import app.adapter.PurchaseAdapter;
import app.adapter.QuickLinksAdapter;
import app.adapter.StudyMaterialHandler;
import app.adapter.SubjectAdapter;
import app.adapter.TestPdfAdapter;
import app.adapter.TestSeriesAdapter;
import app.binding.PaymentsBinding;
import app.config.AppConfig;
import app.ui.LiveVideosFragment;
import app.ui.TestSeriesFragment;
import app.util.AppUtils;

import java.util.Objects;
import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

// Click listener shared by many screens; the type selects which action runs
public final class ClickDispatcher5 implements View.OnClickListener {

    /**
     * The case number read by onClick. It is final, so a given listener always runs the same
     * action. Values 0 to 28 have their own case, and any other int, including negatives, runs the
     * default subject case.
     */
    public final int type;
    /**
     * Owner of the action, such as an activity, adapter, view holder or handler. Its runtime class
     * must match the class the chosen case casts it to.
     */
    public final Object host;
    /**
     * Clicked item, cast in each case to the model type that case reads. For type 24 it is a plain
     * String setting name.
     */
    public final Object model;

    /**
     * Stores the three values without checking that they fit together. A wrong host or model for
     * the type shows up only at click time, as a ClassCastException from the casts in onClick.
     */
    public ClickDispatcher5(Object host, Object model, int type) {
        this.type = type;
        this.host = host;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in return, so exactly one action runs per click and no case falls
        // through into the next.
        switch (type) {
            case 0: {
                FolderLevelCoursesActivity activity = (FolderLevelCoursesActivity) host;
                CourseModel course = (CourseModel) model;
                // checkNotNullParameter throws if either value is null, so a listener built with
                // null host or model fails here rather than later.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(course, "$courseModel");
                // These checks read a Kotlin lateinit field: the Intrinsics call throws
                // UninitializedPropertyAccessException naming the field, so the throw null after
                // it is never reached. The dialog is dismissed only while it is showing.
                if (activity.upSellDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                } else if (activity.upSellDialog.isShowing()) {
                    if (activity.upSellDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    activity.upSellDialog.dismiss();
                }
                // Saves the current upsell items as JSON under COURSE_UPSELL_ITEMS before
                // onUpsellConfirmed runs. The stored list therefore matches the selections at the
                // moment the user confirmed.
                activity.prefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellItems)).apply();
                activity.onUpsellConfirmed(course);
                return;
            }
            case 1: {
                LinkedCourseActivity activity = (LinkedCourseActivity) host;
                CustomOrderModel orderModel = (CustomOrderModel) model;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                // paymentDialog must have been set before this button can be clicked. It is
                // dismissed before initiatePayment, so the dialog is already gone when payment
                // starts.
                if (activity.paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                activity.paymentDialog.dismiss();
                activity.paymentHandler.initiatePayment(activity, orderModel);
                return;
            }
            case 2: {
                NewCartActivity activity = (NewCartActivity) host;
                CustomOrderModel orderModel = (CustomOrderModel) model;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                PaymentsBinding binding = activity.paymentsBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                } else if (binding.couponText.getText().toString().trim().length() != 0) {
                    PaymentViewModel paymentViewModel = activity.paymentViewModel;
                    PaymentsBinding currentBinding = activity.paymentsBinding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The code sent is the untrimmed text, so " SAVE10 " reaches discount with its
                    // spaces. Item type and id are turned into text with String.valueOf, and the
                    // request's second field is an empty string.
                    String couponCode = currentBinding.couponText.getText().toString();
                    String itemType = String.valueOf(orderModel.getItemType());
                    String itemId = String.valueOf(orderModel.getItemId());
                    paymentViewModel.discount(activity, new DiscountRequestModel(couponCode, "", itemType, itemId));
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 3: {
                AudioListPresenter presenter = (AudioListPresenter) host;
                AudioModel audio = (AudioModel) model;
                String id = audio.getId();
                String title = audio.getTitle();
                String decryptedDownloadLink = audio.getDecryptedDownloadLink();
                // The audio's id, title and decrypted download link become a record that the
                // streaming screen can play.
                AllRecordModel record = new AllRecordModel(id, title, decryptedDownloadLink);
                // The record is placed in recordHolder rather than in intent extras. The
                // StreamingActivity intent carries no extras, so the record has to be set before
                // startActivity.
                presenter.recordHolder.setSelectedRecord(record);
                Timber.d("Hi : " + record.toString());
                presenter.activity.startActivity(new Intent(presenter.activity, StreamingActivity.class));
                return;
            }
            case 4: {
                CounsellingAdapter counsellingAdapter = (CounsellingAdapter) host;
                CounsellingDataModel counsellingModel = (CounsellingDataModel) model;
                Intrinsics.checkNotNullParameter(counsellingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(counsellingModel, "$model");
                CounsellingActivity counsellingActivity = counsellingAdapter.activity;
                // Objects.requireNonNull throws NullPointerException when the adapter has no
                // activity, before any state on it is changed.
                Objects.requireNonNull(counsellingActivity);
                // Clears any discount left from an earlier item before a new sheet is built for
                // this one.
                counsellingActivity.paymentViewModel.resetDiscountModel();
                counsellingActivity.selectedModel = counsellingModel;
                // cId must be numeric text. parseInt throws NumberFormatException otherwise,
                // before a sheet or binding is created.
                counsellingActivity.cId = Integer.parseInt(counsellingModel.getCId());
                // Each click creates a new BottomSheetDialog and a new PaymentsBinding, replacing
                // the activity's fields. The content view set below ties this sheet to the fresh
                // binding's root, so later lookups through paymentsBinding reach the views on
                // screen.
                counsellingActivity.bottomSheet = new BottomSheetDialog(counsellingActivity);
                counsellingActivity.paymentsBinding = PaymentsBinding.inflate(counsellingActivity.getLayoutInflater());
                BottomSheetDialog bottomSheet = counsellingActivity.bottomSheet;
                Intrinsics.checkNotNull(bottomSheet);
                PaymentsBinding binding = counsellingActivity.paymentsBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                bottomSheet.setContentView(binding.root);
                bottomSheet = counsellingActivity.bottomSheet;
                Intrinsics.checkNotNull(bottomSheet);
                // A tap outside the sheet cancels it.
                bottomSheet.setCanceledOnTouchOutside(true);
                // With discounts enabled, the coupon message and text are cleared, the message
                // area is hidden and the apply button is shown, so the new sheet starts without an
                // old coupon. With discounts off, only the apply button is hidden.
                if (counsellingActivity.paymentViewModel.isDiscountEnabled()) {
                    binding = counsellingActivity.paymentsBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    binding.couponMessage.setText("");
                    binding = counsellingActivity.paymentsBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    binding.couponText.setText("");
                    binding = counsellingActivity.paymentsBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    binding.couponMessageLayout.setVisibility(View.GONE);
                    binding = counsellingActivity.paymentsBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    binding.applyCoupon.setVisibility(View.VISIBLE);
                } else {
                    binding = counsellingActivity.paymentsBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    binding.applyCoupon.setVisibility(View.GONE);
                }
                binding = counsellingActivity.paymentsBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // Apply and submit coupon buttons both get listeners on the counselling activity.
                // The number 2 passed to each selects an action inside those other dispatchers.
                binding.applyCoupon.setOnClickListener(new ClickDispatcher4(counsellingActivity, 2));
                binding = counsellingActivity.paymentsBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                binding.submitCoupon.setOnClickListener(new ClickDispatcher2(counsellingActivity, 2));
                binding = counsellingActivity.paymentsBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The payment area is filled from the selected model's title and price. The price
                // must parse as a double: for example, "1499" becomes 1499.0, and non-numeric text
                // throws NumberFormatException. The details model holds two empty strings and a
                // null.
                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel("", null, "");
                CounsellingDataModel counsellingDataModel = counsellingActivity.selectedModel;
                if (counsellingDataModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                    throw null;
                }
                String cTitle = counsellingDataModel.getCTitle();
                CounsellingDataModel counsellingDataModel2 = counsellingActivity.selectedModel;
                if (counsellingDataModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                    throw null;
                }
                AppUtils.setupPaymentView(binding, paymentDetailsModel, cTitle, Double.parseDouble(counsellingDataModel2.getCPrice()));
                binding = counsellingActivity.paymentsBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // Pay and other-payment buttons share the same listener kind with action 4 on the
                // counselling activity. The other-payment button is visible only when
                // isFeatureEnabled returns true.
                binding.payButton.setOnClickListener(new ActivityActionListener(counsellingActivity, 4));
                binding = counsellingActivity.paymentsBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                binding.otherPaymentButton.setVisibility(AppUtils.isFeatureEnabled() ? View.VISIBLE : View.GONE);
                binding = counsellingActivity.paymentsBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                binding.payButton.setVisibility(AppUtils.isFeatureHidden() ? View.GONE : View.VISIBLE);
                binding = counsellingActivity.paymentsBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                binding.otherPaymentButton.setOnClickListener(new ActivityActionListener(counsellingActivity, 4));
                binding = counsellingActivity.paymentsBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                binding.payButton.setVisibility(View.VISIBLE);
                binding = counsellingActivity.paymentsBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // installmentLayout is read from the current binding so the visibility decided
                // below lands on the view inside the new sheet.
                View installmentLayout = binding.installmentLayout;
                CounsellingDataModel counsellingDataModel3 = counsellingActivity.selectedModel;
                if (counsellingDataModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                    throw null;
                }
                String installmentAmount = counsellingDataModel3.getInstallmentAmount();
                // The installment option is only shown for a real amount
                boolean noInstallment = true;
                // The test compares raw strings. An empty value, "-1" and "0" keep the layout
                // hidden and "499" shows it, but "0.0" or " 0" also show it because only exact
                // matches are excluded.
                if (!AppUtils.isEmpty(installmentAmount) && !Intrinsics.areEqual(installmentAmount, "-1") && !Intrinsics.areEqual(installmentAmount, "0")) {
                    noInstallment = false;
                }
                installmentLayout.setVisibility(noInstallment ? View.GONE : View.VISIBLE);
                binding = counsellingActivity.paymentsBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The installment layout gets its listener even when hidden, so it becomes usable
                // as soon as the layout is visible.
                binding.installmentLayout.setOnClickListener(new com.amplifyframework.devmenu.ClickActionListener(counsellingActivity, 4));
                Dialog dialog = counsellingActivity.bottomSheet;
                Intrinsics.checkNotNull(dialog);
                // The sheet is shown only if it is not already showing. The freshly created sheet
                // starts hidden, so in practice this shows it.
                if (!dialog.isShowing()) {
                    Dialog dialog2 = counsellingActivity.bottomSheet;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.show();
                }
                return;
            }
            case 5: {
                CourseAdapter courseAdapter = (CourseAdapter) host;
                CourseModel course = (CourseModel) model;
                Objects.requireNonNull(courseAdapter);
                // With dynamic links enabled, a link model is built from the course id, name, the
                // fixed type "courses" and the thumbnail. Otherwise showLinkError receives only
                // the course name.
                if (AppConfig.isDynamicLinkEnabled()) {
                    courseAdapter.dynamicLinkView.showDynamicLink(new DynamicLinkModel(course.getId(), course.getCourseName(), "courses", course.getCourseThumbnail()));
                    return;
                }
                courseAdapter.dynamicLinkView.showLinkError(course.getCourseName());
                return;
            }
            case 6: {
                CategorizedCourseAdapter categorizedCourseAdapter = (CategorizedCourseAdapter) host;
                CourseModel course = (CourseModel) model;
                Objects.requireNonNull(categorizedCourseAdapter);
                // "1".equals also accepts a null isPaid, which takes the free path like any other
                // value except "1". Paid courses go to startPayment with id, test series id and
                // the paid flag.
                if ("1".equals(course.getIsPaid())) {
                    categorizedCourseAdapter.paymentHandler.startPayment(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                    return;
                }
                // On the free path the course is logged, then passed to the listener, then
                // paymentHandler is told a free course was chosen, in that order.
                Timber.d(course.toString());
                categorizedCourseAdapter.listener.onCourseSelected(course);
                categorizedCourseAdapter.paymentHandler.onFreeCourseSelected();
                return;
            }
            case 7: {
                LiveVideoAdapter3 liveVideoAdapter3 = (LiveVideoAdapter3) host;
                LiveVideoModel liveVideo = (LiveVideoModel) model;
                Objects.requireNonNull(liveVideoAdapter3);
                // Three outcomes: purchase not required opens the PDF; purchase required and
                // isFreeVideo true shows the purchase toast; purchase required and isFreeVideo
                // false opens the PDF.
                if (!AppConfig.isPurchaseRequired()) {
                    liveVideoAdapter3.openPdf(liveVideo);
                } else if (liveVideoAdapter3.isFreeVideo(liveVideo)) {
                    Toast.makeText(liveVideoAdapter3.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    liveVideoAdapter3.openPdf(liveVideo);
                }
                return;
            }
            case 8: {
                CourseAdapter2 courseAdapter2 = (CourseAdapter2) host;
                CourseModel course = (CourseModel) model;
                Intrinsics.checkNotNullParameter(courseAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                // The click only forwards the course to the adapter's listener. The openCourse
                // call decides what happens next.
                courseAdapter2.listener.openCourse(course);
                return;
            }
            case 9: {
                CourseModel course = (CourseModel) model;
                FolderAdapter folderAdapter = (FolderAdapter) host;
                Intrinsics.checkNotNullParameter(course, "$course");
                Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
                // The object is created only when all three string resources facebook_app_id,
                // fb_login_protocol_scheme and facebook_client_token are non-empty. If any one is
                // empty it stays null and the event below is skipped.
                d5.j_2 analyticsLogger = null;
                if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    analyticsLogger = new d5.j_2(Appx.instance);
                }
                // Event parameters are the course id, the fixed type "Course" and the course name
                // as title.
                Bundle bundle = new Bundle();
                bundle.putString("id", course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", course.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.b("BUY_NOW_CLICKED_COURSE", bundle);
                }
                // onCourseBuy runs whether or not the event was recorded, so the purchase flow
                // does not depend on those resources.
                folderAdapter.listener.onCourseBuy(course);
                return;
            }
            case 10: {
                FreeClassPdfHandler freeClassPdfHandler = (FreeClassPdfHandler) host;
                FreeClassModel freeClassModel = (FreeClassModel) model;
                Objects.requireNonNull(freeClassPdfHandler);
                // A null file link throws NullPointerException at contains. Links containing both
                // "vimeo.com" and "event" open in WebViewActivity with is_notification false and
                // rotate true.
                if (freeClassModel.getFile_link().contains("vimeo.com")) {
                    if (freeClassModel.getFile_link().contains("event")) {
                        Intent intent = new Intent(freeClassPdfHandler.activity, WebViewActivity.class);
                        intent.putExtra("url", freeClassModel.getFile_link());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("rotate", true);
                        freeClassPdfHandler.activity.startActivity(intent);
                        return;
                    }
                    // Other vimeo links need the handler's fragment to be a LiveVideosFragment,
                    // and the cast throws ClassCastException otherwise. The fragment's fetcher
                    // gets both the fragment and the clicked class.
                    LiveVideosFragment liveVideosFragment = (LiveVideosFragment) freeClassPdfHandler.fragment;
                    liveVideosFragment.videoLinkFetcher.fetchVideoLinks(liveVideosFragment, freeClassModel);
                    return;
                }
                // Any link without "vimeo.com" is passed whole as the videoId extra, together with
                // the class title.
                Intent intent = new Intent(freeClassPdfHandler.activity, YoutubePlayer2Activity.class);
                intent.putExtra("videoId", freeClassModel.getFile_link());
                intent.putExtra("title", freeClassModel.getTitle());
                freeClassPdfHandler.activity.startActivity(intent);
                return;
            }
            case 11: {
                GoogleDriveAdapter googleDriveAdapter = (GoogleDriveAdapter) host;
                GoogleDriveCourseModel course = (GoogleDriveCourseModel) model;
                Objects.requireNonNull(googleDriveAdapter);
                // String.valueOf lets the check work whether isPaid is a number or text, so 1 and
                // "1" both match. Paid items open the course with "0" only while the adapter is
                // not busy; a busy adapter ignores the click for them.
                if ("1".equals(String.valueOf(course.getIsPaid()))) {
                    if (!googleDriveAdapter.busy) {
                        googleDriveAdapter.activity.openCourse(course.getId(), "0");
                    }
                } else if (!googleDriveAdapter.busy) {
                    GoogleDriveCourseActivity driveActivity = googleDriveAdapter.activity;
                    // The id must be numeric text. parseInt throws NumberFormatException before
                    // any sheet is built.
                    int courseId = Integer.parseInt(course.getId());
                    String title = course.getTitle();
                    GoogleDriveCourseActivity googleDriveCourseActivity = googleDriveAdapter.activity;
                    driveActivity.paymentViewModel.resetDiscountModel();
                    driveActivity.paymentSheet = new BottomSheetDialog(driveActivity);
                    // setContentView has to run before the findViewById calls below, because they
                    // search the inflated dialog_payments layout of this sheet. itemType is set to
                    // 6 for the payment that follows.
                    driveActivity.paymentSheet.setContentView(R.layout.dialog_payments);
                    driveActivity.paymentSheet.setCanceledOnTouchOutside(true);
                    Timber.d("ItemType: %s", 6);
                    driveActivity.itemType = 6;
                    ((LinearLayout) driveActivity.paymentSheet.findViewById(R.id.razorpay_layout)).setOnClickListener(new GoogleDrivePaymentClickListener(driveActivity, courseId, title, course, googleDriveCourseActivity));
                    driveActivity.applyCouponButton = (TextView) driveActivity.paymentSheet.findViewById(R.id.apply_coupon);
                    driveActivity.couponLayout = (LinearLayout) driveActivity.paymentSheet.findViewById(R.id.coupon_layout);
                    driveActivity.couponText = (EditText) driveActivity.paymentSheet.findViewById(R.id.coupon_text);
                    driveActivity.submitCouponLayout = (LinearLayout) driveActivity.paymentSheet.findViewById(R.id.submit_coupon);
                    driveActivity.couponMessageLayout = (LinearLayout) driveActivity.paymentSheet.findViewById(R.id.coupon_message_layout);
                    driveActivity.couponIcon = (ImageView) driveActivity.paymentSheet.findViewById(R.id.coupon_icon);
                    driveActivity.couponMessage = (TextView) driveActivity.paymentSheet.findViewById(R.id.coupon_message);
                    // The apply coupon button is shown only when discounts are enabled, but its
                    // listener is attached either way.
                    if (driveActivity.paymentViewModel.isDiscountEnabled()) {
                        driveActivity.applyCouponButton.setVisibility(View.VISIBLE);
                    } else {
                        driveActivity.applyCouponButton.setVisibility(View.GONE);
                    }
                    driveActivity.applyCouponButton.setOnClickListener(new ActivityClickListener2(driveActivity, 10));
                    // Submit coupon is bound to the parsed course id, so the discount request
                    // targets the clicked course.
                    driveActivity.submitCouponLayout.setOnClickListener(new GoogleDriveDiscountClickListener(driveActivity, courseId));
                    // Shows the new sheet unless it is already on screen.
                    if (!driveActivity.paymentSheet.isShowing()) {
                        driveActivity.paymentSheet.show();
                    }
                } else {
                    TeacherDetailsActivity teacherActivity = googleDriveAdapter.teacherActivity;
                    int courseId = Integer.parseInt(course.getId());
                    String title = course.getTitle();
                    GoogleDriveCourseActivity googleDriveCourseActivity = googleDriveAdapter.activity;
                    teacherActivity.paymentViewModel.resetDiscountModel();
                    TeacherDetailsActivity teacherDetailsActivity = teacherActivity.detailsActivity;
                    // The same setup runs on the teacher activity, but the sheet's context is its
                    // detailsActivity field rather than teacherActivity itself. The coupon
                    // listeners here take 25, and 6 with the course id and 3.
                    teacherActivity.paymentSheet = new BottomSheetDialog(teacherDetailsActivity);
                    teacherActivity.paymentSheet.setContentView(R.layout.dialog_payments);
                    teacherActivity.paymentSheet.setCanceledOnTouchOutside(true);
                    Timber.d("ItemType: %s", 6);
                    teacherActivity.itemType = 6;
                    ((LinearLayout) teacherActivity.paymentSheet.findViewById(R.id.razorpay_layout)).setOnClickListener(new TeacherCoursePayClickListener(teacherActivity, courseId, title, course, googleDriveCourseActivity));
                    teacherActivity.applyCouponButton = (TextView) teacherActivity.paymentSheet.findViewById(R.id.apply_coupon);
                    teacherActivity.couponLayout = (LinearLayout) teacherActivity.paymentSheet.findViewById(R.id.coupon_layout);
                    teacherActivity.couponText = (EditText) teacherActivity.paymentSheet.findViewById(R.id.coupon_text);
                    teacherActivity.submitCouponLayout = (LinearLayout) teacherActivity.paymentSheet.findViewById(R.id.submit_coupon);
                    teacherActivity.couponMessageLayout = (LinearLayout) teacherActivity.paymentSheet.findViewById(R.id.coupon_message_layout);
                    teacherActivity.couponIcon = (ImageView) teacherActivity.paymentSheet.findViewById(R.id.coupon_icon);
                    teacherActivity.couponMessage = (TextView) teacherActivity.paymentSheet.findViewById(R.id.coupon_message);
                    if (teacherActivity.paymentViewModel.isDiscountEnabled()) {
                        teacherActivity.applyCouponButton.setVisibility(View.VISIBLE);
                    } else {
                        teacherActivity.applyCouponButton.setVisibility(View.GONE);
                    }
                    teacherActivity.applyCouponButton.setOnClickListener(new ActivityClickListener(teacherActivity, 25));
                    teacherActivity.submitCouponLayout.setOnClickListener(new PaymentDiscountClickListener(teacherActivity, 6, courseId, 3));
                    if (!teacherActivity.paymentSheet.isShowing()) {
                        teacherActivity.paymentSheet.show();
                    }
                }
                return;
            }
            case 12: {
                CoursePaymentHandler coursePaymentHandler = (CoursePaymentHandler) host;
                CourseModel course = (CourseModel) model;
                Objects.requireNonNull(coursePaymentHandler);
                // Paid courses ("1") start the paid payment with id, test series id and flag.
                // Other courses with an empty pricing plan list start the pricing payment with
                // "-1", and those with plans start the course payment.
                if ("1".equals(course.getIsPaid())) {
                    coursePaymentHandler.paymentView.startPaidPayment(course.getId(), course.getTest_series_id(), course.getIsPaid());
                    return;
                } else if (AppUtils.isEmptyList(course.getPricingPlans())) {
                    coursePaymentHandler.paymentView.startPricingPayment(course, "-1");
                    return;
                } else {
                    coursePaymentHandler.paymentView.startCoursePayment(course);
                    return;
                }
            }
            case 13: {
                ((NavigationLiveClassHandler) host).openLiveClass((NavigationLiveClassDataModel) model);
                return;
            }
            case 14: {
                ((TestSeriesFragment) ((TestSeriesAdapter) host).listener).openSeries((TestSeriesModel) model);
                return;
            }
            case 15: {
                CourseListHandler courseListHandler = (CourseListHandler) host;
                CourseModel course = (CourseModel) model;
                Intrinsics.checkNotNullParameter(courseListHandler, "this$0");
                j2.a_2.j(course, "$course");
                // When purchase is required, every course is started. Otherwise startCourse runs
                // only when the d call with "1" and isPaid returns true, and nothing happens when
                // it returns false.
                if (AppConfig.isPurchaseRequired()) {
                    courseListHandler.courseHandler.startCourse(course);
                } else if (j2.a_2.d("1", course.getIsPaid())) {
                    courseListHandler.courseHandler.startCourse(course);
                }
                return;
            }
            case 16: {
                PurchaseAdapter.CoursePurchaseViewHolder coursePurchaseViewHolder = (PurchaseAdapter.CoursePurchaseViewHolder) host;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) model;
                // The context comes from the details button. The download link is opened with
                // ACTION_VIEW, and startActivity throws ActivityNotFoundException when nothing on
                // the device can handle the link.
                Context context = coursePurchaseViewHolder.binding.detailsButton.getContext();
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myPurchaseModel.getDownloadLink())));
                return;
            }
            case 17: {
                DownloadListAdapter downloadListAdapter = (DownloadListAdapter) host;
                DownloadListAdapter.DownloadItem downloadItem = (DownloadListAdapter.DownloadItem) model;
                // Only the download's id reaches the listener, which does the actual cancelling.
                downloadListAdapter.listener.onCancelClicked(downloadItem.download.getId());
                return;
            }
            case 18: {
                DownloadAdapter downloadAdapter = (DownloadAdapter) host;
                DownloadAdapter.DownloadItem downloadItem = (DownloadAdapter.DownloadItem) model;
                // Only the task id reaches the listener, which does the actual deletion.
                downloadAdapter.listener.onDeleteClicked(downloadItem.task.getId());
                return;
            }
            case 19: {
                CourseDetailHandler courseDetailHandler = (CourseDetailHandler) host;
                CourseModel course = (CourseModel) model;
                Intrinsics.checkNotNullParameter(courseDetailHandler, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                // The click only forwards the course to the handler's listener.
                courseDetailHandler.listener.openCourse(course);
                return;
            }
            case 20: {
                OfflineCourseHandler offlineCourseHandler = (OfflineCourseHandler) host;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) model;
                Objects.requireNonNull(offlineCourseHandler);
                Timber.d(offlineCenterCourseModel.toString());
                // The course is saved first on every click, paid or free, before any payment path
                // runs.
                offlineCourseHandler.repository.saveCourse(offlineCenterCourseModel);
                if (offlineCenterCourseModel.getIsPaid() == 1) {
                    // A paid course whose id is in courseIds starts the offline payment with the
                    // parsed id, name, model, the payment view itself and 0. Other paid courses
                    // start the test series payment with the course and test series ids.
                    if (offlineCourseHandler.courseIds.contains(offlineCenterCourseModel.getId())) {
                        offlineCourseHandler.paymentView.startOfflinePayment(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCourseHandler.paymentView, 0);
                    } else {
                        offlineCourseHandler.paymentView.startTestSeriesPayment(offlineCenterCourseModel.getId(), offlineCenterCourseModel.getTestSeriesId());
                    }
                } else if (offlineCenterCourseModel.getBookId() == null || Integer.parseInt(offlineCenterCourseModel.getBookId()) <= 0 || offlineCenterCourseModel.getBook() == null) {
                    // A free course goes to the offline payment when its book id is null, not
                    // positive, or its book object is missing. For example, "0" lands here, while
                    // "5" with a book set opens the book payment. The null check comes first, so
                    // parseInt never sees null, but a non-numeric id still throws.
                    offlineCourseHandler.paymentView.startOfflinePayment(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCourseHandler.paymentView, 0);
                } else {
                    offlineCourseHandler.paymentView.openBookPayment(offlineCenterCourseModel);
                }
                return;
            }
            case 21: {
                PdfNotesAdapter pdfNotesAdapter = (PdfNotesAdapter) host;
                PDFNotesDynamicListDataModel pdfNotes = (PDFNotesDynamicListDataModel) model;
                Objects.requireNonNull(pdfNotesAdapter);
                // The PDF viewer opens the notes' demo PDF, not the full notes, with the notes
                // title.
                Intent intent = new Intent(pdfNotesAdapter.context, PdfViewerActivity.class);
                intent.putExtra("title", pdfNotes.getTitle());
                intent.putExtra("url", pdfNotes.getDemoPdf());
                pdfNotesAdapter.context.startActivity(intent);
                return;
            }
            case 22: {
                AllRecordsAdapter.RecordViewHolder recordViewHolder = (AllRecordsAdapter.RecordViewHolder) host;
                AllRecordModel allRecordModel = (AllRecordModel) model;
                // Locked records show the purchase toast and stop. Unlocked ones are handed to the
                // adapter's viewPdf.
                if (recordViewHolder.adapter.isLocked(allRecordModel)) {
                    Toast.makeText(recordViewHolder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                AllRecordsAdapter.viewPdf(recordViewHolder.adapter, allRecordModel);
                return;
            }
            case 23: {
                AllTopicAdapter allTopicAdapter = (AllTopicAdapter) host;
                AllTopicModel allTopicModel = (AllTopicModel) model;
                AllTopicAdapter.TopicClickListener topicClickListener = allTopicAdapter.listener;
                String topicid = allTopicModel.getTopicid();
                // The adapter's listener must be a PaidCourseTopicActivity. The topic id is stored
                // on it before getAllConcepts is called with the activity's course and subject ids
                // and the activity itself.
                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity) topicClickListener;
                paidCourseTopicActivity.selectedTopicId = topicid;
                paidCourseTopicActivity.presenter.getAllConcepts(paidCourseTopicActivity.courseId, paidCourseTopicActivity.subjectId, topicid, paidCourseTopicActivity);
                return;
            }
            case 24: {
                PlayerSettingsAdapter playerSettingsAdapter = (PlayerSettingsAdapter) host;
                String item = (String) model;
                Intrinsics.checkNotNullParameter(playerSettingsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                ((StreamingActivity) playerSettingsAdapter.callback).applySetting(item);
                return;
            }
            case 25: {
                ((QuickLinksActivity) ((QuickLinksAdapter) host).activity).openQuickLink((QuickLinkDataModel) model);
                return;
            }
            case 26: {
                LiveVideoAdapter.LiveVideoListener liveVideoListener = (LiveVideoAdapter.LiveVideoListener) host;
                LiveVideoModel liveVideoModel = (LiveVideoModel) model;
                Objects.requireNonNull(liveVideoListener);
                // The viewer receives the video's PDF link, title and save flag as extras.
                Intent intent = new Intent(liveVideoListener.adapter.context, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel.getPdfLink());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveVideoListener.adapter.context.startActivity(intent);
                return;
            }
            case 27: {
                StudyMaterialHandler studyMaterialHandler = (StudyMaterialHandler) host;
                StudyMaterialUniqueCategoryData category = (StudyMaterialUniqueCategoryData) model;
                Intrinsics.checkNotNullParameter(studyMaterialHandler, "this$0");
                Intrinsics.checkNotNullParameter(category, "$single");
                studyMaterialHandler.openCategory(category);
                return;
            }
            case 28: {
                ((TestPdfAdapter) host).presenter.showTestPdf((TestPdfModel) model, true);
                return;
            }
            default: {
                // Runs for every type not matched above, so a type outside 0 to 28 reaches the
                // subject adapter. checkNotNull throws if the subject model is null.
                SubjectAdapter subjectAdapter = (SubjectAdapter) host;
                TestSeriesSubjectDataModel testSeriesSubjectDataModel = (TestSeriesSubjectDataModel) model;
                Intrinsics.checkNotNullParameter(subjectAdapter, "this$0");
                Intrinsics.checkNotNull(testSeriesSubjectDataModel);
                subjectAdapter.listener.onSubjectClicked(testSeriesSubjectDataModel);
                return;
            }
        }
    }

    // Buy-now click for a course in a folder list
    public ClickDispatcher5(CourseModel courseModel, FolderAdapter folderAdapter) {
        // Fixes type 9, giving the same listener as the main constructor called with the folder
        // adapter, the course and 9.
        this.type = 9;
        this.model = courseModel;
        this.host = folderAdapter;
    }
}
