/*
 * Routes a click to one of many screen behaviours, chosen by an integer action code fixed at
 * construction. Two untyped objects supply the context and the clicked item. Each case casts
 * target and payload to the pair of types it expects. It then opens a screen with Intent extras,
 * calls back into an adapter, holder, activity or listener, or starts a payment flow. The creator
 * must pair each code with matching object types: a mismatch fails with a ClassCastException on
 * click, not at construction. Any code not listed, including negatives and anything above 28,
 * falls to the image-viewer branch.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.appx.core.Appx;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.InterestedPaymentModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.NewBlogsDataModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.AllRecordsAdapter;
import app.adapter.BlogsAdapter;
import app.adapter.CategorizedCourseAdapter;
import app.adapter.CourseAdapter;
import app.adapter.CourseAdapter2;
import app.adapter.CourseDetailHandler;
import app.adapter.CourseListHandler;
import app.adapter.CoursePaymentHandler;
import app.adapter.CoursePaymentHolder;
import app.adapter.DoubtsHandler;
import app.adapter.HlsQualityHolder;
import app.adapter.LiveVideoAdapter2;
import app.adapter.LiveVideoAdapter3;
import app.adapter.OfflineCourseHandler;
import app.adapter.PdfNotesAdapter;
import app.adapter.PurchaseAdapter;
import app.adapter.QuizTestSeriesHolder;
import app.adapter.StudyMaterialHandler;
import app.adapter.TestSeriesHolder;
import app.adapter.VideoListAdapter2;
import app.analytics.AnalyticsLogger;
import app.binding.CourseItemBinding3;
import app.binding.PaymentsBinding;
import app.binding.VideoDoubtBinding;
import app.callback.DynamicLinkView;
import app.callback.FeedCallback;
import app.callback.HeaderView;
import app.config.AppConfig;
import app.payment.PaymentHandler;
import app.ui.MyPurchasesFragment;
import app.ui.QuizTestFragment;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ActionClickListener4 implements View.OnClickListener {

    // Selects which click behaviour runs; target and payload are cast per action.
    public final int action;
    /**
     * The component the action works on, such as an activity, adapter, holder or handler. For
     * actions 6, 9 and 10 and the default branch it is the data item or binding instead, and
     * payload holds the other half.
     */
    public final Object target;
    /**
     * The clicked item or helper object paired with target; its type also depends on action.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Coupon apply on the folder course detail screen: a non-blank coupon sends a discount
            // request, otherwise a short alert toast appears.
            case 0: {
                final FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity)target;
                final CustomOrderModel orderModel = (CustomOrderModel)payload;
                // checkNotNullParameter throws at once if either object is null, before any
                // binding is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                PaymentsBinding binding = ((PaymentsBinding)activity.paymentsBinding);
                // A null paymentsBinding means the payment sheet was never inflated. The Kotlin
                // helper throws, and the throw null after it is never reached.
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // Whitespace-only text counts as empty: for example "  " trims to length 0 and
                // shows the alert instead of sending a request.
                if(binding.couponField.getText().toString().trim().length() != 0) {
                    PaymentViewModel paymentViewModel = activity.paymentViewModel;
                    PaymentsBinding paymentsBinding = activity.paymentsBinding;
                    if(paymentsBinding != null) {
                        // The coupon text is sent untrimmed, so surrounding spaces reach the
                        // request; item type and id are taken from the order as strings.
                        paymentViewModel.discount(activity, new DiscountRequestModel(paymentsBinding.couponField.getText().toString(), "", String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId())));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                }
                Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            // Closes the cart's payment sheet first, then hands the activity and order to the
            // payment helper.
            case 1: {
                final NewCartActivity activity = (NewCartActivity)target;
                final CustomOrderModel orderModel = (CustomOrderModel)payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                BottomSheetDialog dialog = activity.paymentDialog;
                // If paymentDialog was never assigned, the click throws instead of starting
                // payment.
                if(dialog != null) {
                    dialog.dismiss();
                    activity.paymentHelper.initiatePayment(activity, orderModel);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
            }
            // Course card tap. When direct buy is enabled, or the course's isPaid is not "1", a
            // buy-now event is logged and buyNow runs. A course with isPaid "1" is opened through
            // the hosting activity instead.
            case 2: {
                final CourseAdapter adapter = (CourseAdapter)target;
                final CourseModel course = (CourseModel)payload;

                AnalyticsLogger analyticsLogger;

                Objects.requireNonNull(adapter);
                if(AppConfig.isBuyNowDirect()) {
                    analyticsLogger = null;
                    // An analytics logger is built only when all three strings (app id, login
                    // protocol scheme, client token) are non-blank. Otherwise the event is
                    // skipped, but buyNow still runs.
                    if(!AppUtils.isBlank(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isBlank(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isBlank(AppUtils.getString(R.string.facebook_client_token))) {
                        Appx appx = Appx.instance;
                        analyticsLogger = new AnalyticsLogger(appx);
                    }
                    // Event parameters are the course id, the fixed type "Course", and the course
                    // name as title.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());
                    if(analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    adapter.buyNow(course);
                } else if(!"1".equals(course.getIsPaid())) {
                    analyticsLogger = null;
                    if(!AppUtils.isBlank(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isBlank(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isBlank(AppUtils.getString(R.string.facebook_client_token))) {
                        Appx appx = Appx.instance;
                        analyticsLogger = new AnalyticsLogger(appx);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());
                    if(analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    adapter.buyNow(course);
                } else {
                    // Only three host activity types are handled; from any other host this tap
                    // does nothing. The UpTeacherDetailsActivity variant of openCourse takes no
                    // course model.
                    Activity activity = adapter.activity;
                    if((activity instanceof CourseActivity)) {
                        ((CourseActivity)activity).openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                    } else if((activity instanceof MainActivity)) {
                        ((MainActivity)activity).openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                    } else if((activity instanceof UpTeacherDetailsActivity)) {
                        ((UpTeacherDetailsActivity)activity).openCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
                    }
                }
                return;
            }
            // For a course with isPaid "0", a demo view is logged before the course is shown;
            // every course is shown either way.
            case 3: {
                final CategorizedCourseAdapter adapter = (CategorizedCourseAdapter)target;
                final CourseModel course = (CourseModel)payload;
                Objects.requireNonNull(adapter);
                // getIsPaid() is dereferenced directly, so a null value throws here. parseInt
                // needs a numeric id: "42" logs 42, while a non-numeric id throws
                // NumberFormatException.
                if(course.getIsPaid().equals("0")) {
                    adapter.activity.logUserAction("View Demo", 1, Integer.parseInt(course.getId()), false);
                }
                adapter.activity.showCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                return;
            }
            case 4: {
                final LiveVideoAdapter3 adapter = (LiveVideoAdapter3)target;
                final LiveVideoModel liveVideoModel = (LiveVideoModel)payload;
                // The adapter opens the live player for the tapped item.
                adapter.openLivePlayer(liveVideoModel);
                return;
            }
            case 5: {
                final TestSeriesHolder holder = (TestSeriesHolder)target;
                final CourseTestSeriesDataModel singleItem = (CourseTestSeriesDataModel)payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(singleItem, "$singleItem");
                // The holder's activity opens the tapped test series.
                holder.activity.openTestSeries(singleItem);
                return;
            }
            case 6: {
                // Here target is the doubt and payload is the handler, the reverse of most cases.
                final DoubtListDataModel item = (DoubtListDataModel)target;
                final DoubtsHandler handler = (DoubtsHandler)payload;

                AllRecordModel recordModel;

                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(handler, "this$0");
                // The doubt is repackaged as a record from its id, text and audio so it can go
                // through the view model's record selection.
                recordModel = new AllRecordModel(item.getId(), item.getDoubt(), item.getAudio());
                handler.viewModel.selectRecord(recordModel);
                return;
            }
            case 7: {
                final FeedCallback callback = (FeedCallback)target;
                final FeedDataModel feedData = (FeedDataModel)payload;
                // The callback receives the tapped feed item unchanged.
                callback.onFeedClicked(feedData);
                return;
            }
            case 8: {
                final CourseAdapter2 adapter = (CourseAdapter2)target;
                final CourseModel course = (CourseModel)payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                // The adapter's listener receives the selected course.
                adapter.listener.onCourseSelected(course);
                return;
            }
            case 9: {
                // Forwards a row tap to one of the row's buttons by firing that button's click
                // listener, so the row acts like pressing the button.
                final CourseModel course = (CourseModel)target;
                final CourseItemBinding3 binding = (CourseItemBinding3)payload;

                View layout;

                Intrinsics.checkNotNullParameter(course, "$course");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // areEqual tolerates null. isPaid "0" fires paidButton; every other value, null
                // included, fires freeButton.
                if(Intrinsics.areEqual(course.getIsPaid(), "0")) {
                    layout = binding.paidButton;
                    layout.callOnClick();
                    return;
                }
                layout = binding.freeButton;
                layout.callOnClick();
                return;
            }
            case 10: {
                final CourseModel course = (CourseModel)target;
                // Target is the course and payload is the holder here.
                final CoursePaymentHolder holder = (CoursePaymentHolder)payload;
                int showEmiPay = course.getShowEmiPay();
                // Only the exact value 1 routes to EMI payment; 0, 2 or any other value goes to
                // the normal buy flow.
                if(showEmiPay == 1) {
                    holder.paymentHandler.onEmiPayClicked(course);
                    return;
                }
                holder.paymentHandler.onBuyClicked(course);
                return;
            }
            case 11: {
                // Starts the video player with the record's file link as videoId, plus its title
                // and chat status, flagged as not opened from a notification. The adapter's dialog
                // is dismissed right after the launch call.
                final VideoListAdapter2 adapter = (VideoListAdapter2)target;
                final AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel)payload;

                Activity activity;
                Intent intent;

                Objects.requireNonNull(adapter);
                activity = adapter.activity;
                intent = new Intent(activity, YoutubePlayer2Activity.class);
                intent.putExtra("videoId", model.getFile_link());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", model.getChatStatus());
                adapter.activity.startActivity(intent);
                adapter.dialog.dismiss();
                return;
            }
            case 12: {
                final VideoListAdapter2.VideoViewHolder holder = (VideoListAdapter2.VideoViewHolder)target;
                final AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel)payload;

                VideoListAdapter2 adapter;

                // The view holder reaches its adapter so the adapter's static helper can open the
                // record's PDF.
                adapter = holder.adapter;
                VideoListAdapter2.openPdf(adapter, model);
                return;
            }
            case 13: {
                final HlsQualityHolder holder = (HlsQualityHolder)target;
                final HlsQualityModel item = (HlsQualityModel)payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The holder's listener receives the chosen quality entry.
                holder.listener.onQualitySelected(item);
                return;
            }
            case 14: {
                final CoursePaymentHandler paymentHandler = (CoursePaymentHandler)target;
                final CourseModel course = (CourseModel)payload;
                // The payment handler receives the tapped course.
                paymentHandler.onCourseClicked(course);
                return;
            }
            case 15: {
                final CourseListHandler handler = (CourseListHandler)target;
                final CourseModel course = (CourseModel)payload;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                // The handler's listener receives the tapped course.
                handler.listener.onCourseItemClicked(course);
                return;
            }
            case 16: {
                // Purchased course tap. The adapter's listener is assumed to be a
                // MyPurchasesFragment, and for the extension path its host activity is assumed to
                // be a MyPurchaseActivity.
                final PurchaseAdapter purchaseAdapter = (PurchaseAdapter)target;
                final PurchasedCourseModel model = (PurchasedCourseModel)payload;

                CourseModel courseModel;
                Intent intent;
                Context context;
                int courseId;
                String courseName;
                String coursePrice;
                PurchaseType type;
                String imgUrl;
                MyPurchaseActivity activity;
                PaymentDetailsModel detailsModel;

                // For example, validity "30" with price "499" takes the payment branch, while
                // validity "0" or price "-1" opens the course. A non-numeric validity makes
                // parseInt throw.
                Objects.requireNonNull(purchaseAdapter);
                // Extendable purchases open the extension payment, all others open the course.
                if(Integer.parseInt(model.getExtendedValidity()) > 0
                        && !model.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                    activity = (MyPurchaseActivity)((MyPurchasesFragment)purchaseAdapter.listener).getActivity();
                    courseId = Integer.parseInt(model.getId());
                    courseName = model.getCourseName();
                    coursePrice = model.getExtendedValidityPrice();
                    imgUrl = model.getCourseThumbnail();
                    type = PurchaseType.Course;
                    // Payment details carry "0", a null second value and the course thumbnail.
                    // They are shown in the sheet or stored on the view model, depending on the
                    // route.
                    detailsModel = new PaymentDetailsModel("0", null, imgUrl);
                    Objects.requireNonNull(activity);
                    // Payment routes are tried in order: interested payment, then custom payment,
                    // then the in-app bottom sheet. Exactly one of them runs.
                    if(AppConfig.isInterestedPaymentEnabled()) {
                        PaymentHandler instance = new PaymentHandler(activity);
                        InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
                        interestedPaymentModel.setItemName(courseName);
                        interestedPaymentModel.setItemId(String.valueOf(courseId));
                        interestedPaymentModel.setItemType(String.valueOf(type.getKey()));
                        // The amount is the extension price converted by the price helper's
                        // transaction pricing. The study material and book flags are both "0".
                        interestedPaymentModel.setAmount(activity.priceHelper.getTransactionPrice(coursePrice));
                        interestedPaymentModel.setStudyMaterialSelected(String.valueOf(0));
                        interestedPaymentModel.setBookSelected(String.valueOf(0));
                        instance.processPayment(interestedPaymentModel);
                    } else if(AppConfig.isCustomPaymentEnabled()) {
                        CustomPaymentViewModel viewModel = activity.customPaymentViewModel;
                        coursePrice = activity.priceHelper.getTransactionPrice(coursePrice);
                        // The order uses the converted price, quantity 1 and the course name.
                        CustomOrderModel orderModel = new CustomOrderModel(courseId, "0", 1, coursePrice, "0", "0", courseName);
                        viewModel.setCurrentOrderModel(orderModel);
                        activity.customPaymentViewModel.setPaymentDetailsModel(detailsModel);
                        // apply() updates the in-memory preferences at once, so
                        // PaymentFormActivity can read IS_EXTENDED as true even before the disk
                        // write finishes.
                        activity.preferences.edit().putBoolean("IS_EXTENDED", true).apply();
                        activity.startActivity(new Intent(activity, PaymentFormActivity.class));
                    } else {
                        // The earlier discount is reset so a coupon from a previous sheet does not
                        // carry into this price.
                        activity.priceHelper.resetDiscountModel();
                        // A new sheet and binding are made on each tap. The one inflated binding
                        // is stored in three activity fields, so code reading any of them sees
                        // this sheet.
                        activity.bottomSheet = new BottomSheetDialog(activity);
                        activity.binding = activity.paymentBinding = activity.paymentDialogBinding = PaymentsBinding.inflate(activity.getLayoutInflater());
                        activity.bottomSheet.setContentView(activity.binding.root);
                        activity.bottomSheet.setCanceledOnTouchOutside(true);
                        // The displayed base price is the raw extension price as a double: "499"
                        // is passed as 499.0. parseDouble throws on non-numeric text.
                        AppUtils.bindPaymentDetails(activity.binding, detailsModel, courseName, Double.parseDouble(model.getExtendedValidityPrice()));
                        // Pay runs PurchaseClickListener with the course id, name and purchase
                        // model.
                        activity.binding.payButton.setOnClickListener(new PurchaseClickListener(activity, courseId, courseName, model));
                        if(activity.priceHelper.isDiscountEnabled()) {
                            activity.binding.discountField.setText("");
                            activity.binding.couponField.setText("");
                            // "Have a coupon?" shows only
                            // when discounts are enabled, and any earlier coupon text is cleared.
                            activity.binding.discountLayout.setVisibility(View.GONE);
                            activity.binding.discountButton.setVisibility(View.VISIBLE);
                        } else {
                            activity.binding.discountButton.setVisibility(View.GONE);
                        }
                        // These listeners are attached whether or not the discount button is
                        // visible.
                        activity.binding.discountButton.setOnClickListener(new ActivityClickListener(activity, 10));
                        activity.binding.applyButton.setOnClickListener(new PaymentDiscountClickListener(activity, 1, courseId, 1));
                        if(activity.bottomSheet.isShowing() == false) {
                            activity.bottomSheet.show();
                        }
                    }
                } else {
                    // Non-extension path: the purchase becomes a CourseModel set as the fragment's
                    // selected course. MyCourseActivity then opens with the course id, test id and
                    // isPurchased "1".
                    courseModel = new CourseModel(model);
                    ((MyPurchasesFragment)purchaseAdapter.listener).courseViewModel4.setSelectedCourse(courseModel);
                    context = purchaseAdapter.context;
                    intent = new Intent(context, MyCourseActivity.class);
                    intent.putExtra("courseid", model.getId());
                    intent.putExtra("testid", model.getTestid());
                    intent.putExtra("isPurchased", "1");
                    purchaseAdapter.context.startActivity(intent);
                }
                return;
            }
            case 17: {
                final PurchaseAdapter purchaseAdapter = (PurchaseAdapter)target;
                final MyPurchaseModel model = (MyPurchaseModel)payload;

                HeaderView listener;

                // The listener is cast to MyPurchasesFragment, which opens the purchase's
                // certificate URL.
                listener = purchaseAdapter.listener;
                ((MyPurchasesFragment)listener).openUrl(model.getCertificateUrl());
                return;
            }
            case 18: {
                final PurchaseAdapter.TestSeriesViewHolder holder = (PurchaseAdapter.TestSeriesViewHolder)target;
                final MyPurchaseModel model = (MyPurchaseModel)payload;

                Context context;
                Uri parse;

                // Any app that handles ACTION_VIEW for the download link's URI can open it. With
                // no such app, startActivity throws ActivityNotFoundException.
                context = holder.binding.root.getContext();
                parse = Uri.parse(model.getDownloadLink());
                context.startActivity(new Intent("android.intent.action.VIEW", parse));
                return;
            }
            case 19: {
                final BlogsAdapter adapter = (BlogsAdapter)target;
                final NewBlogsDataModel model = (NewBlogsDataModel)payload;

                BlogsAdapter.BlogListener listener;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                listener = adapter.listener;
                // The model is checked right before the listener call, so a null blog fails here
                // and not inside the listener.
                Intrinsics.checkNotNull(model);
                listener.onBlogClicked(model);
                return;
            }
            case 20: {
                final CourseDetailHandler handler = (CourseDetailHandler)target;
                final CourseModel course = (CourseModel)payload;

                DynamicLinkView linkView;
                DynamicLinkModel dynamicLinkModel;

                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                // With dynamic links enabled, a share link for a folder course is built from its
                // id, name and thumbnail. Otherwise the view shows a link error naming the course.
                if(AppConfig.isDynamicLinkEnabled()) {
                    linkView = handler.view;
                    String id = course.getId();
                    // Each getter result is checked, so a course missing its id, name or thumbnail
                    // throws before the link is requested.
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String courseName = course.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                    String courseImg = course.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseImg, "getCourseThumbnail(...)");
                    dynamicLinkModel = new DynamicLinkModel(id, courseName, "folder-courses", courseImg);
                    linkView.showDynamicLink(dynamicLinkModel);
                } else {
                    handler.view.showLinkError(course.getCourseName());
                }
                return;
            }
            case 21: {
                final OfflineCourseHandler courseHandler = (OfflineCourseHandler)target;
                final OfflineCenterCourseModel item = (OfflineCenterCourseModel)payload;
                Objects.requireNonNull(courseHandler);
                // Same flow as the folder-course case, but with the path "courses" and without
                // non-null checks on the fields.
                if(AppConfig.isDynamicLinkEnabled()) {
                    DynamicLinkView linkView = courseHandler.view;
                    String id = item.getId();
                    String courseName = item.getCourseName();
                    String courseImg = item.getCourseThumbnail();
                    DynamicLinkModel dynamicLinkModel = new DynamicLinkModel(id, courseName, "courses", courseImg);
                    linkView.showDynamicLink(dynamicLinkModel);
                } else {
                    courseHandler.view.showLinkError(item.getCourseName());
                }
                return;
            }
            case 22: {
                final PdfNotesAdapter notesAdapter = (PdfNotesAdapter)target;
                final PDFNotesDynamicListDataModel notes = (PDFNotesDynamicListDataModel)payload;

                Context context;
                Intent intent;

                Objects.requireNonNull(notesAdapter);
                context = notesAdapter.context;
                // The PDF viewer opens on the note's demo PDF URL with its title.
                intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", notes.getTitle());
                intent.putExtra("url", notes.getDemoPdf());
                notesAdapter.context.startActivity(intent);
                return;
            }
            case 23: {
                final AllRecordsAdapter.RecordViewHolder holder = (AllRecordsAdapter.RecordViewHolder)target;
                final AllRecordModel record = (AllRecordModel)payload;

                // A recording passes three gates. A locked record shows a purchase toast. Unless
                // config skips the status check, live status "0" shows a processing message.
                // Otherwise the record is selected.
                if(!holder.adapter.isLocked(record)) {
                    if(!AppConfig.skipRecordingStatusCheck()) {
                        // For example, an unlocked record with live status "0" and the check on
                        // shows the processing toast. The same record with the check skipped is
                        // selected.
                        if("0".equals(record.getLiveStatus())) {
                            Context context = holder.adapter.activity;
                            Toast.makeText(context, context.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                        } else {
                            AllRecordsAdapter.selectRecord(holder.adapter, record);
                        }
                    } else {
                        AllRecordsAdapter.selectRecord(holder.adapter, record);
                    }
                } else {
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 24: {
                final AllRecordsAdapter.TestViewHolder holder = (AllRecordsAdapter.TestViewHolder)target;
                final AllRecordModel record = (AllRecordModel)payload;
                // The quiz opens by the record's quiz title id, and the true flag is passed
                // through to the action listener.
                holder.adapter.actionListener.openQuiz(record.getQuizTitleId(), true);
                return;
            }
            case 25: {
                final StudyMaterialHandler.StudyMaterialListener listener = (StudyMaterialHandler.StudyMaterialListener)target;
                final StudyModel studyModel = (StudyModel)payload;

                androidx.activity.d_2 delayedTask;

                // Blocks repeated taps until the delayed task runs.
                listener.binding.button.setEnabled(false);
                // new Handler() binds to the current thread's Looper, here the UI thread, so the
                // task runs there after 2500 ms while the viewer launches right away.
                delayedTask = new androidx.activity.d_2(listener, 12);
                new Handler().postDelayed(delayedTask, 2500L);
                Context context = listener.handler.context;
                // The viewer gets the title, PDF link and save flag from the study item.
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getPdfLink());
                intent.putExtra("save_flag", studyModel.getSaveFlag());
                listener.handler.context.startActivity(intent);
                return;
            }
            case 26: {
                final StudyMaterialHandler.StudyButtonHolder holder = (StudyMaterialHandler.StudyButtonHolder)target;
                final StudyModel studyModel = (StudyModel)payload;

                Context context;
                Intent intent;

                Objects.requireNonNull(holder);
                context = holder.handler.context;
                // Same viewer launch as the previous case, but without the tap lock.
                intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getPdfLink());
                intent.putExtra("save_flag", studyModel.getSaveFlag());
                holder.handler.context.startActivity(intent);
                return;
            }
            case 27: {
                final QuizTestSeriesHolder holder = (QuizTestSeriesHolder)target;
                final QuizTestSeriesDataModel series = (QuizTestSeriesDataModel)payload;
                ((QuizTestFragment)holder.fragment).openQuizTestSeries(series);
                return;
            }
            case 28: {
                final LiveVideoAdapter2.LiveVideoClickHandler handler = (LiveVideoAdapter2.LiveVideoClickHandler)target;
                final LiveVideoModel model = (LiveVideoModel)payload;

                Context context;
                Intent intent;

                Objects.requireNonNull(handler);
                context = handler.adapter.activity;
                // The viewer opens on the video's second PDF link, with its title and save flag.
                intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", model.getPdfLink2());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSaveFlag());
                handler.adapter.activity.startActivity(intent);
                return;
            }
            default: {
                // Every code not matched above lands here. It opens the user's photo full screen,
                // with target as the doubt binding.
                final VideoDoubtBinding binding = (VideoDoubtBinding)target;
                final VideoDoubtUserDataModel userDataModel = (VideoDoubtUserDataModel)payload;

                Context context;
                Intent intent;

                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                context = binding.root.getContext();
                intent = new Intent(context, FullImageViewActivity.class);
                intent.putExtra("image", userDataModel.getPhoto());
                binding.root.getContext().startActivity(intent);
                return;
            }
        }
    }

    /**
     * Arguments come as target, payload, then action. Nothing is validated here, so a wrong type
     * only surfaces on click.
     */
    public ActionClickListener4(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
