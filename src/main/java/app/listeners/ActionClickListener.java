/*
 * Routes each click to one of many handlers chosen by a fixed integer actionId, casting the stored
 * target and payload to the types that handler expects. The three final fields are set once by the
 * constructors and only read in onClick, so a listener built with a mismatched id, target or
 * payload fails with ClassCastException when clicked, not when built. Handlers fall into three
 * groups: purchase flows that dismiss a dialog, save upsell choices and start a payment;
 * navigation that fills an Intent with extras and starts an activity; and delegation to a method
 * on an adapter, holder, listener or binding. Any id outside 0 to 28 runs the quiz solution video
 * handler.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.OMRMainActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.ComboModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.JobNotification;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.OfflineCenterModel;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.OMRTestViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.AllRecordsAdapter;
import app.adapter.CategorizedCourseAdapter;
import app.adapter.ComboAdapter;
import app.adapter.ConceptAdapter;
import app.adapter.CourseAdapter;
import app.adapter.CourseCategoryAdapter;
import app.adapter.CourseContentAdapter;
import app.adapter.CoursePaymentHolder;
import app.adapter.DownloadListAdapter;
import app.adapter.FolderAdapter;
import app.adapter.JobNotificationAdapter;
import app.adapter.LiveVideoAdapter3;
import app.adapter.MyCourseStudyAdapter;
import app.adapter.OfflineCenterAdapter;
import app.adapter.PdfNotesAdapter;
import app.adapter.PdfNotesHolder;
import app.adapter.PricingPlansAdapter;
import app.adapter.PurchaseAdapter;
import app.adapter.QuizQuestionAdapter;
import app.adapter.StudyMaterialHandler;
import app.adapter.VideoListAdapter2;
import app.analytics.AnalyticsLogger;
import app.binding.CourseItemBinding3;
import app.binding.DoubtCommentItemBinding;
import app.binding.PaymentsBinding;
import app.binding.PricingPlansBinding;
import app.config.AppConfig;
import app.content.ContextHelper;
import app.json.JsonConverter;
import activitycompat.ActivityPermissions;
import app.runtime.Checks;
import app.text.StringHelper;
import app.ui.MyCourseStudyFragment;
import app.util.AppUtils;

import java.util.Objects;

// Shared click listener for several screens; actionId selects the handler.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; 0 to 28 map to named handlers and every other value,
     * negatives included, falls to the default quiz video branch.
     */
    public final int actionId;
    /**
     * The object the handler acts on, usually an activity, adapter, view holder or binding. Its
     * required type depends on actionId; in case 5 it is the bottom sheet, with the activity
     * carried in payload, while case 6 has the activity here and the sheet in payload.
     */
    public final Object target;
    /**
     * The data for the clicked row, usually a model object; like target, its required type is
     * fixed by actionId and is only checked by the cast inside the matching case.
     */
    public final Object payload;

    /**
     * Argument order is target, payload, then id; the second constructor takes the payload first
     * and fixes the id.
     */
    public ActionClickListener(Object target, Object payload, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in break or a throw, so no handler falls through into the next one.
        switch (actionId) {
            case 0: {
                // Running sum of the upsell item prices, added to the course price further down.
                int upSellTotal = 0;
                FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) target;
                CourseModel course = (CourseModel) payload;
                if (activity.upSellDialog.isShowing())
                    activity.upSellDialog.dismiss();
                // The chosen upsell items are written as JSON under COURSE_UPSELL_ITEMS before the
                // purchase starts, so code that later reads this preference sees the current
                // choice.
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonConverter().toJson(activity.upSellItems)).apply();
                // Id, name and base price come from the activity's own courseModel, while the
                // price kicker, pre-GST price and thumbnail below come from the clicked payload
                // course.
                int courseId = Integer.parseInt(activity.courseModel.getId());
                int ptk = PurchaseType.Course.getKey();
                String courseName = activity.courseModel.getCourseName();
                CourseModel selectedCourse = activity.courseModel;
                // Each upsell value is a numeric string; a non-numeric one makes Integer.parseInt
                // throw NumberFormatException and initiatePurchase is never reached.
                for (String itemPrice : activity.upSellItems.values()) {
                    upSellTotal += Integer.parseInt(itemPrice);
                }
                // Example: upsell values "100" and "50" with course price "499" give 649.
                Integer valueOf = upSellTotal + Integer.parseInt(selectedCourse.getPrice());
                // Continuing the example, 649 becomes 64900 passed as the total price.
                int tPrice = valueOf.intValue() * 100;

                int extraId = 0;
                String pK = course.getPriceKicker();
                String priceWithoutGst = course.getPriceWithoutGst();
                String courseThumbnail = course.getCourseThumbnail();
                activity.initiatePurchase(courseId, ptk, courseName, tPrice, 0, extraId, new PaymentDetailsModel(pK, priceWithoutGst, courseThumbnail));
                break;
            }
            case 1: {
                FolderCourseDetailActivity activity = (FolderCourseDetailActivity) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;
                // The string arguments are only labels handed to the null checks for their
                // messages.
                Checks.checkParameterIsNotNull(activity, "this$0");
                Checks.checkParameterIsNotNull(orderModel, "$orderModel");
                Dialog paymentDialog = activity.paymentDialog;
                // Checks.throwUninitializedProperty is followed by throw null so the compiler sees
                // this branch end; if the helper ever returned, throw null itself raises
                // NullPointerException.
                if (paymentDialog == null) {
                    Checks.throwUninitializedProperty("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                // The payment is started with the clicked order only after the payment dialog has
                // been dismissed.
                activity.paymentViewModel.initiatePayment(activity, orderModel);
                break;
            }
            case 2: {
                FolderCourseDetailActivity activity = (FolderCourseDetailActivity) target;
                CourseModel courseModel = (CourseModel) payload;
                Checks.checkParameterIsNotNull(activity, "this$0");
                Checks.checkParameterIsNotNull(courseModel, "$courseModel");
                Dialog dialog = activity.upSellDialog;
                if (dialog == null) {
                    Checks.throwUninitializedProperty("upSellDialog");
                    throw null;
                }
                // The field is read and null-checked twice; the dialog is dismissed only when it
                // is showing, and a hidden dialog is left alone.
                if (dialog.isShowing()) {
                    Dialog upSellDialog = activity.upSellDialog;
                    if (upSellDialog == null) {
                        Checks.throwUninitializedProperty("upSellDialog");
                        throw null;
                    }
                    upSellDialog.dismiss();
                }
                // As in case 0, the upsell choice is saved before buyCourse so the saved
                // preference matches what is being bought.
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonConverter().toJson(activity.upSellItems)).apply();
                activity.buyCourse(courseModel);
                break;
            }
            case 3: {
                LinkedCourseActivity activity = (LinkedCourseActivity) target;
                CourseModel courseModel = (CourseModel) payload;
                Checks.checkParameterIsNotNull(activity, "this$0");
                Checks.checkParameterIsNotNull(courseModel, "$courseModel");
                // Same flow as case 2, but on a LinkedCourseActivity.
                Dialog dialog = activity.upSellDialog;
                if (dialog == null) {
                    Checks.throwUninitializedProperty("upSellDialog");
                    throw null;
                }
                if (dialog.isShowing()) {
                    Dialog upSellDialog = activity.upSellDialog;
                    if (upSellDialog == null) {
                        Checks.throwUninitializedProperty("upSellDialog");
                        throw null;
                    }
                    upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonConverter().toJson(activity.upSellItems)).apply();
                activity.buyCourse(courseModel);
                break;
            }
            case 4: {
                NewCartActivity activity = (NewCartActivity) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;
                Checks.checkParameterIsNotNull(activity, "this$0");
                Checks.checkParameterIsNotNull(orderModel, "$orderModel");
                Dialog paymentDialog = activity.paymentDialog;
                if (paymentDialog == null) {
                    Checks.throwUninitializedProperty("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = activity.bharatXViewModel;
                // The order price may carry an "EMI - " prefix, which is removed first; for
                // example "EMI - 1200" becomes "1200". The converted price must then parse as a
                // long, or Long.parseLong throws.
                String transactionPrice = activity.transactionViewModel.getTransactionPrice(StringHelper.replace(orderModel.getPrice(), "EMI - ", ""));
                Checks.checkExpressionValueIsNotNull(transactionPrice, "getTransactionPrice(...)");
                long parseLong = Long.parseLong(transactionPrice);
                int itemType = orderModel.getItemType();
                int itemId = orderModel.getItemId();
                PaymentsBinding paymentsBinding = activity.paymentsBinding;
                // The text typed into the payment sheet's userInput field is passed with the
                // order's item type and id; a null binding drops to the throw below instead.
                if (paymentsBinding != null) {
                    bharatXViewModel.initiatePayment(activity, parseLong, itemType, itemId, paymentsBinding.userInput.getText().toString());
                    break;
                }
                Checks.throwUninitializedProperty("paymentsBinding");
                throw null;
            }
            case 5: {
                BottomSheetDialog bottomDialog = (BottomSheetDialog) target;
                // Roles are swapped here: the target is the sheet and the payload is the activity.
                OMRMainActivity activity = (OMRMainActivity) payload;
                Checks.checkParameterIsNotNull(bottomDialog, "$bottomDialog");
                Checks.checkParameterIsNotNull(activity, "this$0");
                // The sheet is closed before the test is submitted through the activity's view
                // model.
                bottomDialog.dismiss();
                OMRTestViewModel omrTestViewModel = activity.omrTestViewModel;
                if (omrTestViewModel != null) {
                    omrTestViewModel.submitTest(activity);
                    break;
                } else {
                    Checks.throwUninitializedProperty("omrTestViewModel");
                    throw null;
                }
            }
            case 6: {
                SliderCourseActivity activity = (SliderCourseActivity) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                Objects.requireNonNull(activity);
                dialog.dismiss();
                // paymentMode is set to 1 on the activity and then read back as an argument, so
                // the field also keeps the mode last used.
                activity.paymentMode = 1;
                activity.initiatePurchase(Integer.parseInt(activity.courseModel.getId()), PurchaseType.Course.getKey(), activity.paymentMode, 0, new PaymentDetailsModel(activity.courseModel.getPriceKicker(), activity.courseModel.getPriceWithoutGst(), activity.courseModel.getCourseThumbnail()));
                break;
            }
            case 7: {
                ComboAdapter comboAdapter = (ComboAdapter) target;
                ComboModel comboItem = (ComboModel) payload;
                Activity activity = comboAdapter.activity;
                // Only CourseActivity and MainActivity hosts are handled; for any other activity
                // the click does nothing.
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).paymentViewModel.callPaymentApi(((CourseActivity) activity).paymentCallback, Integer.parseInt(comboItem.getId()), ((CourseActivity) activity).transactionViewModel.getTransactionPrice(comboItem.getPrice()), comboAdapter.activity, 0, 0, 0);
                } else if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    // Chained assignment stores the parsed combo id in discountCourseId and in the
                    // local used by the listeners below.
                    int comboId = mainActivity.discountCourseId = Integer.parseInt(comboItem.getId());
                    String price = comboItem.getPrice();
                    Activity adapterActivity = comboAdapter.activity;
                    mainActivity.discountViewModel.resetDiscountModel();
                    // Both the purchase and the discount item type are set to 4 for combo
                    // purchases.
                    mainActivity.purchaseItemType = mainActivity.discountItemType = 4;
                    // A new sheet is created on every click and stored in both dialog and
                    // paymentSheet, replacing any earlier sheet reference.
                    mainActivity.dialog = mainActivity.paymentSheet = new BottomSheetDialog(mainActivity);
                    // The inflated binding is likewise stored in both paymentsBinding and
                    // couponBinding, so both fields point at this sheet's views.
                    PaymentsBinding paymentsBinding = mainActivity.paymentsBinding = mainActivity.couponBinding = PaymentsBinding.inflate(mainActivity.getLayoutInflater());
                    mainActivity.paymentSheet.setContentView(paymentsBinding.root);
                    mainActivity.paymentSheet.setCanceledOnTouchOutside(true);
                    // The combo price is parsed as a double for display, so a non-numeric price
                    // throws here before the sheet is shown.
                    AppUtils.setupPaymentView(paymentsBinding, new PaymentDetailsModel(), comboItem.getTitle(), Double.parseDouble(price));
                    ((LinearLayout) mainActivity.paymentSheet.findViewById(R.id.razorpay_layout))
                            .setOnClickListener(new RazorpayClickListener(mainActivity, comboId, price, adapterActivity));
                    // The discount row is shown or hidden from the view model's setting, but its
                    // click listener is attached either way.
                    if (mainActivity.discountViewModel.isDiscountEnabled()) {
                        mainActivity.paymentsBinding.discountLayout.setVisibility(View.VISIBLE);
                    } else {
                        mainActivity.paymentsBinding.discountLayout.setVisibility(View.GONE);
                    }
                    // The listeners share the activity and receive the combo id, price and adapter
                    // activity, so choosing a payment option later needs no further lookup.
                    mainActivity.paymentsBinding.discountLayout.setOnClickListener(new DiscountClickListener(mainActivity, 2));
                    mainActivity.paymentsBinding.actionButton.setOnClickListener(new MainActivityActionListener(mainActivity, 2));
                    mainActivity.paymentsBinding.payButton.setOnClickListener(new PaymentOptionClickListener(mainActivity, comboId, price, adapterActivity));
                    // show is skipped if the new sheet is somehow already visible.
                    if (!mainActivity.paymentSheet.isShowing()) {
                        mainActivity.paymentSheet.show();
                    }
                }
                break;
            }
            case 8: {
                CourseAdapter courseAdapter = (CourseAdapter) target;
                CourseModel courseModel = (CourseModel) payload;
                Objects.requireNonNull(courseAdapter);
                // When isPaid is "0", a "View Demo" event is tracked through the host cast to
                // BaseActivity before the course opens.
                if (courseModel.getIsPaid().equals("0")) {
                    ((BaseActivity) courseAdapter.activity).trackEvent("View Demo", 1, Integer.parseInt(courseModel.getId()), false);
                }
                // CourseActivity receives the whole model, MainActivity only the ids and paid
                // flag; other hosts open nothing.
                if (courseAdapter.activity instanceof CourseActivity) {
                    ((CourseActivity) courseAdapter.activity).openCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                } else if (courseAdapter.activity instanceof MainActivity) {
                    ((MainActivity) courseAdapter.activity).openCourse(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                }
                break;
            }
            case 9: {
                CategorizedCourseAdapter courseAdapter = (CategorizedCourseAdapter) target;
                CourseModel courseModel = (CourseModel) payload;
                Objects.requireNonNull(courseAdapter);
                // Only "1" opens the course directly; any other value, null included, goes to the
                // buy flow.
                if ("1".equals(courseModel.getIsPaid())) {
                    courseAdapter.activity.openCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                } else {
                    AnalyticsLogger logger;
                    // The analytics logger is only created when all Facebook keys are configured.
                    if (!AppUtils.isEmptyText(AppUtils.getStringResource(R.string.facebook_app_id))
                            && !AppUtils.isEmptyText(AppUtils.getStringResource(R.string.fb_login_protocol_scheme))
                            && !AppUtils.isEmptyText(AppUtils.getStringResource(R.string.facebook_client_token))) {
                        logger = new AnalyticsLogger(Appx.instance);
                    } else {
                        logger = null;
                    }
                    // Event parameters: the course id, the fixed type "Course" and the course
                    // name; they are sent only when a logger exists.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", courseModel.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", courseModel.getCourseName());
                    if (logger != null) {
                        logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    // The purchase notification is sent before either buying path runs, whichever
                    // one is taken.
                    AppUtils.notifyPurchase(courseAdapter.activity,
                            new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getPrice(), courseModel.getMrp(),
                                    courseModel.getTest_series_id(), PurchaseType.Course));
                    // With no pricing plans the course is bought with the plan value "-1";
                    // otherwise a sheet lists the plans and the choice is left to the plans
                    // adapter.
                    if (AppUtils.isEmptyList(courseModel.getPricingPlans())) {
                        courseAdapter.activity.buyCourse(courseModel, "-1");
                    } else {
                        CategorizedCourseActivity activity = courseAdapter.activity;
                        Objects.requireNonNull(activity);
                        PricingPlansAdapter pricingPlansAdapter = new PricingPlansAdapter(courseModel, activity);
                        // A new plans sheet is created on each click and kept on the activity.
                        activity.pricingPlansDialog = new BottomSheetDialog(activity, R.style.SheetDialog);
                        PricingPlansBinding pricingPlansBinding = PricingPlansBinding.inflate(activity.getLayoutInflater());
                        activity.pricingPlansDialog.setContentView(pricingPlansBinding.getRootLayout());
                        ((RecyclerView) pricingPlansBinding.primaryValues).setLayoutManager(new LinearLayoutManager(activity));
                        ((RecyclerView) pricingPlansBinding.primaryValues).setAdapter(pricingPlansAdapter);
                        if (!activity.pricingPlansDialog.isShowing()) {
                            activity.pricingPlansDialog.show();
                        }
                    }
                }
                break;
            }
            case 10: {
                LiveVideoAdapter3 videoAdapter = (LiveVideoAdapter3) target;
                LiveVideoModel videoModel = (LiveVideoModel) payload;
                // Checks run in order: if screen capture is reported, a toast is shown and nothing
                // opens; if the purchase check is off, the video opens; otherwise isFreeVideo
                // picks between the toast and opening.
                if (videoAdapter.analytics.canCaptureScreen()) {
                    Toast.makeText(videoAdapter.activity, AppUtils.getStringResource(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                } else if (!AppConfig.isVideoPurchaseCheckEnabled()) {
                    videoAdapter.openLiveModel(videoModel);
                } else if (videoAdapter.isFreeVideo(videoModel)) {
                    Toast.makeText(videoAdapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                } else {
                    videoAdapter.openLiveModel(videoModel);
                }
                break;
            }
            case 11: {
                DoubtCommentItemBinding binding = (DoubtCommentItemBinding) target;
                DoubtCommentDataModel item = (DoubtCommentDataModel) payload;
                Checks.checkParameterIsNotNull(binding, "$this_apply");
                Checks.checkParameterIsNotNull(item, "$item");
                // The image card's context is used both to build the intent and to start the full
                // image screen.
                Context context = ((CardView) binding.imageCard).getContext();
                Intent intent = new Intent(context, FullImageViewActivity.class);
                intent.putExtra("image", item.getImage());
                ((CardView) binding.imageCard).getContext().startActivity(intent);
                break;
            }
            case 12: {
                CourseModel course = (CourseModel) payload;
                CourseItemBinding3 binding = (CourseItemBinding3) target;
                Checks.checkParameterIsNotNull(course, "$course");
                Checks.checkParameterIsNotNull(binding, "$this_apply");
                // The click is forwarded to one of the row's buttons with callOnClick, so the same
                // handlers run as for a direct tap on that button.
                if (Checks.areEqual(course.getIsPaid(), "0")) {
                    binding.freeAccessButton.callOnClick();
                } else {
                    binding.buyNowButton.callOnClick();
                }
                break;
            }
            case 13: {
                CourseContentAdapter contentAdapter = (CourseContentAdapter) target;
                AllRecordModel model = (AllRecordModel) payload;
                Checks.checkParameterIsNotNull(contentAdapter, "this$0");
                Checks.checkParameterIsNotNull(model, "$model");
                // The quiz is opened by its title id with the flag set to true.
                contentAdapter.listener.openQuiz(model.getQuizTitleId(), true);
                break;
            }
            case 14: {
                FolderAdapter folderAdapter = (FolderAdapter) target;
                CourseModel course = (CourseModel) payload;
                Checks.checkParameterIsNotNull(folderAdapter, "this$0");
                Checks.checkParameterIsNotNull(course, "$course");
                // Selection is handed to the adapter's listener, which decides what opening a
                // course means.
                folderAdapter.listener.onCourseSelected(course);
                break;
            }
            case 15: {
                CoursePaymentHolder paymentHolder = (CoursePaymentHolder) target;
                CourseModel course = (CourseModel) payload;
                Checks.checkParameterIsNotNull(paymentHolder, "this$0");
                Checks.checkParameterIsNotNull(course, "$course");
                // With dynamic links on, a link model of type "folder-courses" is built from the
                // id, name and thumbnail; otherwise an error naming the course is shown.
                if (AppConfig.isDynamicLinkEnabled()) {
                    String id = course.getId();
                    Checks.checkExpressionValueIsNotNull(id, "getId(...)");
                    String courseName = course.getCourseName();
                    Checks.checkExpressionValueIsNotNull(courseName, "getCourseName(...)");
                    String courseThumbnail = course.getCourseThumbnail();
                    Checks.checkExpressionValueIsNotNull(courseThumbnail, "getCourseThumbnail(...)");
                    paymentHolder.linkView.showDynamicLink(new DynamicLinkModel(id, courseName, "folder-courses", courseThumbnail));
                } else {
                    paymentHolder.linkView.showLinkError(course.getCourseName());
                }
                break;
            }
            case 16: {
                VideoListAdapter2.PdfViewHolder holder = (VideoListAdapter2.PdfViewHolder) target;
                AllRecordYoutubeClassModel item = (AllRecordYoutubeClassModel) payload;
                Objects.requireNonNull(holder);
                // The viewer gets the file link, title and save flag of the clicked class.
                Intent intent = new Intent(holder.adapter.activity, PdfViewerActivity.class);
                intent.putExtra("url", item.getFile_link());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("save_flag", item.getSave_flag());
                holder.adapter.activity.startActivity(intent);
                break;
            }
            case 17: {
                CourseCategoryAdapter categoryAdapter = (CourseCategoryAdapter) target;
                CourseCategoryItem model = (CourseCategoryItem) payload;
                Checks.checkParameterIsNotNull(categoryAdapter, "this$0");
                Checks.checkParameterIsNotNull(model, "$model");
                Intent intent = new Intent(categoryAdapter.activity, CategorizedCourseActivity.class);
                // Only the exam category is passed; the category screen works out its course list
                // from that.
                intent.putExtra("category", model.getExamCategory());
                categoryAdapter.activity.startActivity(intent);
                break;
            }
            case 18: {
                PdfNotesHolder notesHolder = (PdfNotesHolder) target;
                PDFNotesDynamicDataModel model = (PDFNotesDynamicDataModel) payload;
                // Opening is handed entirely to the holder.
                notesHolder.openNotes(model);
                break;
            }
            case 19: {
                JobNotificationAdapter jobAdapter = (JobNotificationAdapter) target;
                JobNotification model = (JobNotification) payload;
                String body;
                // From Android 10 on the text is
                // shared without it; on older versions, without the permission, only the request is
                // made and nothing is shared; the user has to tap again after granting it.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q || ContextHelper.checkSelfPermission(jobAdapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    String title = model.getTitle();
                    // Types 1, 2 and 3 pick the message template; any other value leaves an empty
                    // body, which is still passed to shareText.
                    switch (jobAdapter.notificationType) {
                        case 1:
                            // Message layout: the formatted heading with the title in quotes, then
                            // the link and the download line, each on its own line.
                            body = jobAdapter.activity.getResources().getString(R.string.job_vacancy, "Example Academy") + " \"" + title + " \"\n" + model.getLink() + "\n" + jobAdapter.activity.getResources().getString(R.string.download_the);
                            break;
                        case 2:
                            body = jobAdapter.activity.getResources().getString(R.string.job_results) + " \"" + title + " \" " + jobAdapter.activity.getResources().getString(R.string.job_results_more,
                                    "Example Academy") + "\n" + model.getLink() + "\n" + jobAdapter.activity.getResources().getString(R.string.download_the);
                            break;
                        case 3:
                            body = jobAdapter.activity.getResources().getString(R.string.job_admit_card) + " \"" + title + " \" " + jobAdapter.activity.getResources().getString(R.string.job_admit_card_more,
                                    "Example Academy") + "\n" + model.getLink() + "\n" + jobAdapter.activity.getResources().getString(R.string.download_the);
                            break;
                        default:
                            body = "";
                    }
                    AppUtils.shareText(jobAdapter.activity, body);
                } else {
                    ActivityPermissions.requestPermissions(jobAdapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                break;
            }
            case 20: {
                PurchaseAdapter.OtherPurchaseViewHolder holder = (PurchaseAdapter.OtherPurchaseViewHolder) target;
                MyPurchaseModel item = (MyPurchaseModel) payload;
                // The download link is opened with an ACTION_VIEW intent, so whichever installed
                // app handles that URI is shown.
                holder.binding.downloadButton.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(item.getDownloadLink())));
                break;
            }
            case 21: {
                DownloadListAdapter downloadAdapter = (DownloadListAdapter) target;
                DownloadListAdapter.DownloadItem item = (DownloadListAdapter.DownloadItem) payload;
                // Only the download's id is passed on to the adapter's listener.
                downloadAdapter.listener.onDownloadSelected(item.download.getId());
                break;
            }
            case 22: {
                OfflineCenterAdapter centerAdapter = (OfflineCenterAdapter) target;
                OfflineCenterModel model = (OfflineCenterModel) payload;
                Objects.requireNonNull(centerAdapter);
                Intent intent = new Intent(centerAdapter.activity, OfflineCenterCoursesActivity.class);
                // The center name is the only extra passed to the course list screen.
                intent.putExtra("centerName", model.getOfflineCenter());
                centerAdapter.activity.startActivity(intent);
                break;
            }
            case 23: {
                PdfNotesAdapter notesAdapter = (PdfNotesAdapter) target;
                PDFNotesDynamicListDataModel model = (PDFNotesDynamicListDataModel) payload;
                Objects.requireNonNull(notesAdapter);
                // A freeStatus of 1 does nothing on click; any other number starts a purchase, and
                // a non-numeric status makes parseInt throw.
                if (Integer.parseInt(model.getFreeStatus()) != 1) {
                    Context context = notesAdapter.context;
                    // Both host activities get the same arguments; the price label is the plain
                    // price when the installment amount is empty, "-1" or "0", and otherwise "EMI
                    // - " plus the amount, e.g. "300" gives "EMI - 300".
                    if (context instanceof PDFDynamicCategoryActivity) {
                        ((PDFDynamicCategoryActivity) context).buyNotes(Integer.parseInt(model.getId()), PurchaseType.DynamicNotes.getKey(), model.getTitle(), (AppUtils.isEmptyText(model.getInstallmentAmount()) || Checks.areEqual(model.getInstallmentAmount(), "-1") || Checks.areEqual(model.getInstallmentAmount(), "0")) ? model.getPrice() : "EMI - " + model.getInstallmentAmount());
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        ((PDFNotesDynamicActivity) context).buyNotes(Integer.parseInt(model.getId()), PurchaseType.DynamicNotes.getKey(), model.getTitle(), (AppUtils.isEmptyText(model.getInstallmentAmount()) || Checks.areEqual(model.getInstallmentAmount(), "-1") || Checks.areEqual(model.getInstallmentAmount(), "0")) ? model.getPrice() : "EMI - " + model.getInstallmentAmount());
                    }
                }
                break;
            }
            case 24: {
                ConceptAdapter conceptAdapter = (ConceptAdapter) target;
                AllConceptModel model = (AllConceptModel) payload;
                Objects.requireNonNull(conceptAdapter);
                // Four adapter fields and the clicked concept id are passed as extras under the
                // keys the record screen reads.
                Intent intent = new Intent(conceptAdapter.context, PaidCourseRecordActivity.class);
                intent.putExtra("courseid", conceptAdapter.sectionTitle);
                intent.putExtra("subjectid", conceptAdapter.sectionSubtitle);
                intent.putExtra("topicid", conceptAdapter.imageBaseUrl);
                intent.putExtra("isPurchased", conceptAdapter.sourceTag);
                intent.putExtra("conceptid", model.getConceptid());
                conceptAdapter.context.startActivity(intent);
                break;
            }
            case 25: {
                AllRecordsAdapter.RecordViewHolder holder = (AllRecordsAdapter.RecordViewHolder) target;
                AllRecordModel item = (AllRecordModel) payload;
                // Locked records show a toast; others are opened through the adapter's static
                // viewPdf.
                if (holder.adapter.isLocked(item))
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                else
                    AllRecordsAdapter.viewPdf(holder.adapter, item);
                break;
            }
            case 26: {
                MyCourseStudyAdapter studyAdapter = (MyCourseStudyAdapter) target;
                MyCourseStudyModel model = (MyCourseStudyModel) payload;
                MyCourseStudyAdapter.SubjectClickListener listener = studyAdapter.listener;
                String subjectId = model.getSubjectid();
                // The adapter's listener must be a MyCourseStudyFragment, or the cast throws
                // ClassCastException.
                MyCourseStudyFragment fragment = (MyCourseStudyFragment) listener;
                // The selected subject is stored on the fragment before the topics request is made
                // for the fragment's course and that subject.
                fragment.selectedSubjectId = subjectId;
                fragment.courseViewModel.getAllTopics(fragment.courseId, subjectId, fragment);
                break;
            }
            case 27: {
                StudyMaterialHandler.StudyMaterialListener holder = (StudyMaterialHandler.StudyMaterialListener) target;
                StudyModel model = (StudyModel) payload;
                Objects.requireNonNull(holder);
                // The demo PDF opens with title and url only; unlike case 28, no save flag is
                // passed.
                Intent intent = new Intent(holder.handler.context, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getDemoPdf());

                holder.handler.context.startActivity(intent);
                break;
            }
            case 28: {
                StudyMaterialHandler.StudyButtonHolder holder = (StudyMaterialHandler.StudyButtonHolder) target;
                StudyModel model = (StudyModel) payload;
                Objects.requireNonNull(holder);
                // Same viewer launch as case 27, with the model's save flag added.
                Intent intent = new Intent(holder.handler.context, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getDemoPdf());
                intent.putExtra("save_flag", model.getSaveFlag());
                holder.handler.context.startActivity(intent);
                break;
            }
            default: {
                // Reached for every id not listed above; the solution video id is wrapped in a
                // player bundle with an empty second value.
                QuizQuestionAdapter quizAdapter = (QuizQuestionAdapter) target;
                QuizQuestionsModel item = (QuizQuestionsModel) payload;
                Objects.requireNonNull(quizAdapter);
                Intent intent = new Intent(quizAdapter.context, CustomExoPlayerActivity.class);
                String videoId = item.getSolutionVideo();
                intent.putExtra("model", new CustomExoPlayerBundle(videoId, ""));
                quizAdapter.context.startActivity(intent);
                break;
            }
        }
    }

    /**
     * Builds the case 12 listener, which forwards a course row tap to the free-access or buy-now
     * button.
     */
    public ActionClickListener(CourseModel course, CourseItemBinding3 binding) {
        this.actionId = 12;
        this.payload = course;
        this.target = binding;
    }
}
