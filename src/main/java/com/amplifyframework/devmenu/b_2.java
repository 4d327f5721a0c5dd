/*
 * Handles a view click by running one of twenty-nine branches, picked by the integer action code
 * stored at construction. Each branch casts the two captured objects to the types it expects. It
 * then opens an activity, passes the object to a listener or callback, or starts a payment or
 * discount request. Clicks share no state beyond the three final fields, so one instance repeats
 * the same action on every click. The creator must pair each code with objects of the matching
 * types, because a mismatch only shows up at click time as a ClassCastException.
 */
package com.amplifyframework.devmenu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import app.adapter.AllRecordsAdapter;
import app.adapter.CategorizedCourseAdapter;
import app.adapter.ChatRoomAdapter;
import app.adapter.CourseAdapter;
import app.adapter.CourseDetailHandler;
import app.adapter.CourseFolderAdapter;
import app.adapter.CourseListHandler;
import app.adapter.DoubtCommentAdapter;
import app.adapter.DownloadAdapter;
import app.adapter.DownloadListAdapter;
import app.adapter.FolderAdapter;
import app.adapter.LiveVideoAdapter3;
import app.adapter.MyCourseAdapter;
import app.adapter.OfflineCourseHandler;
import app.adapter.PdfNotesAdapter;
import app.adapter.PlayerSettingsAdapter;
import app.adapter.VideoListAdapter2;
import app.adapter.StudyMaterialAdapter;
import app.adapter.TestSeriesAdapter;
import app.adapter.UpcomingAdapter;
import app.adapter.YoutubeClassAdapter;

import app.analytics.AnalyticsLogger;

import app.binding.CourseItemBinding;
import app.binding.PaymentsBinding;

import app.callback.DynamicLinkView;

import com.appx.core.Appx;
import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.EmiActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.config.AppConfig;


import app.ui.CourseTopicsFragment;
import app.ui.TestSeriesFragment;

import app.binding.ImageItemBinding;

import app.json.JsonConverter;

import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;

import app.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import java.util.Objects;

/**
 * Click listener that runs one of several actions, chosen by {@code a},
 * on the two captured objects {@code b} and {@code c}.
 */
public final class b_2 implements View.OnClickListener{

    /**
     * Action code read by the switch in onClick. Codes 0 through 28, except 14, have their own
     * branch, and every other value, including 14 and negatives, runs the default branch.
     */
    public final int a;
    /**
     * First captured object. Most branches treat it as the owning activity, adapter, handler,
     * binding or view holder, but codes 9, 13 and 19 expect the data model here instead.
     */
    public final Object b;
    /**
     * Second captured object, usually the clicked item's model. Code 0 takes a Context here, code
     * 1 a BottomSheetDialog, codes 9, 13 and 19 the adapter or handler, and the default branch a
     * String.
     */
    public final Object c;

    /**
     * Arguments arrive as (target, payload, action) but are stored as b, c and a, so the action
     * code is the last argument. For example, new b_2(adapter, course, 6) runs the course-card
     * branch with b as the adapter.
     */
    public b_2(Object target, Object payload, int action) {
        this.a = action;
        this.b = target;
        this.c = payload;
    }

    /**
     * Returns nothing, since every branch acts by side effect. The clicked view is used only by
     * code 0, which passes it on.
     */
    @Override
    public final void onClick(View view) {
        // Arrow-form cases do not fall through, so exactly one branch runs per click.
        switch (a){
            case 0 -> DevMenuFileIssueFragment.V((DevMenuFileIssueFragment) b, (Context) c, view);
            case 1 -> {
                BookOrderDetailActivity bookOrderDetailActivity = (BookOrderDetailActivity) b;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) c;
                // The Intrinsics checks throw as soon as a captured object is null, before any
                // side effect such as launching the purchase flow.
                Intrinsics.checkNotNullParameter(bookOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // The purchase flow is launched first and the sheet is dismissed afterwards, both
                // on the same click.
                bookOrderDetailActivity.playBillingHelper.launchPurchaseFlow();
                bottomSheetDialog.dismiss();
            }
            case 2 -> {
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) b;
                CustomOrderModel customOrderModel = (CustomOrderModel) c;
                Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                // The binding is a late-initialised property. Reading it before it is set throws
                // UninitializedPropertyAccessException, and the throw null after that call is
                // never reached but ends the branch.
                PaymentsBinding binding = folderLevelCoursesActivity.paymentsBinding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // Only the trimmed length is tested. A coupon of "  " counts as missing and shows
                // the coupon_alert toast, while " SAVE10 " passes and is later sent untrimmed.
                boolean couponMissing = binding.couponInput.getText().toString().trim().length() == 0;
                if(couponMissing) {
                    Toast.makeText(folderLevelCoursesActivity, folderLevelCoursesActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = folderLevelCoursesActivity.paymentViewModel;
                    // The binding is read and checked a second time here instead of reusing the
                    // earlier local.
                    PaymentsBinding paymentsBinding = folderLevelCoursesActivity.paymentsBinding;
                    if(paymentsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The discount request carries the raw coupon text, an empty second field, and
                    // the item type and item id turned into strings. For example, type 1 and id 42
                    // become "1" and "42".
                    paymentViewModel.discount(folderLevelCoursesActivity, new DiscountRequestModel(paymentsBinding.couponInput.getText().toString(), "", String.valueOf(customOrderModel.getItemType()), String.valueOf(customOrderModel.getItemId())));
                }
            }
            case 3 -> {
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) b;
                CustomOrderModel customOrderModel = (CustomOrderModel) c;
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                // Same late-init guard as above, applied to the payment dialog.
                BottomSheetDialog paymentDialog = folderNewCourseDetailActivity.paymentDialog;
                if(paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                // The dialog is dismissed first, then payment starts for the captured order, with
                // the activity passed as the first argument.
                paymentDialog.dismiss();
                folderNewCourseDetailActivity.paymentViewModel.initiatePayment(folderNewCourseDetailActivity, customOrderModel);
            }
            case 4 -> {
                MainActivity mainActivity = (MainActivity) b;
                CourseModel courseModel = (CourseModel) c;
                // The upsell dialog is dismissed only while it is showing.
                if (mainActivity.upsellDialog.isShowing()) {
                    mainActivity.upsellDialog.dismiss();
                }
                // The upsell item list is saved as JSON under COURSE_UPSELL_ITEMS before the
                // purchase call.
                mainActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonConverter().toJson(mainActivity.upsellItems)).apply();
                // The course id string is parsed to an int, so a non-numeric id throws
                // NumberFormatException after the list is saved but before purchaseItem runs. The
                // price comes from AppUtils.getUpsellPrice over the same upsell list.
                mainActivity.purchaseItem(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(), AppUtils.getUpsellPrice(courseModel, mainActivity.upsellItems), mainActivity, 0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
            }
            case 5 -> {
                StudyMaterialAdapter studyMaterialAdapter = (StudyMaterialAdapter) b;
                StudyModel studyModel = (StudyModel) c;
                Objects.requireNonNull(studyMaterialAdapter);
                // Free status must be a numeric string. For example, "1" ends the click here with
                // no action, "0" continues, and a non-numeric value throws NumberFormatException.
                int freeStatus = Integer.parseInt(studyModel.getFreeStatus());
                if(freeStatus == 1) {
                    return;
                }
                // Material opens only when the adapter's activity is a StudyMaterialActivity, and
                // any other host ignores the click.
                if(studyMaterialAdapter.activity instanceof StudyMaterialActivity) {
                    String id2 = studyModel.getId();
                    ((StudyMaterialActivity) studyMaterialAdapter.activity).openStudyMaterial(Integer.parseInt(id2), studyModel.getTitle(), studyModel);
                }
            }
            case 6 -> {
                AnalyticsLogger analyticsLogger;
                CourseAdapter courseAdapter = (CourseAdapter) b;
                CourseModel courseModel = (CourseModel) c;
                Objects.requireNonNull(courseAdapter);
                // Analytics are only logged when all Facebook settings are present
                if(!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    // A new logger is built on each click rather than kept between clicks.
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                } else {
                    analyticsLogger = null;
                }
                // The event bundle is filled even when there is no logger; only the logEvent call
                // is skipped.
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel.getCourseName());
                if(analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                // folderMode chooses between the folder course view and the plain course view for
                // the same model.
                if(courseAdapter.folderMode) {
                    courseAdapter.openFolderCourse(courseModel);
                } else {
                    courseAdapter.openCourse(courseModel);
                }
            }
            case 7 -> {
                CategorizedCourseAdapter categorizedCourseAdapter = (CategorizedCourseAdapter) b;
                CourseModel courseModel = (CourseModel) c;
                Objects.requireNonNull(categorizedCourseAdapter);
                // With dynamic links enabled, the share listener receives a link model typed
                // "courses" holding the course id, name and thumbnail. Otherwise it is told the
                // link failed and gets only the course name.
                if(AppConfig.isDynamicLinkEnabled()) {
                    DynamicLinkView dynamicLinkView = categorizedCourseAdapter.shareListener;
                    String id3 = courseModel.getId();
                    dynamicLinkView.showDynamicLink(new DynamicLinkModel(id3, courseModel.getCourseName(), "courses", courseModel.getCourseThumbnail()));
                } else {
                    categorizedCourseAdapter.shareListener.showLinkError(courseModel.getCourseName());
                }
            }
            case 8 -> {
                LiveVideoAdapter3 liveVideoPdfAdapter = (LiveVideoAdapter3) b;
                LiveVideoModel liveVideoModel = (LiveVideoModel) c;
                Objects.requireNonNull(liveVideoPdfAdapter);
                // With the purchase check off, the PDF always opens. With it on, isFreeVideo
                // decides the outcome: true shows the purchase toast and false opens the PDF.
                boolean restrictToPurchased = AppConfig.isPurchaseCheckEnabled();
                if(restrictToPurchased) {
                    if(liveVideoPdfAdapter.isFreeVideo(liveVideoModel)) {
                        Toast.makeText(liveVideoPdfAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    } else {
                        liveVideoPdfAdapter.openPdf2(liveVideoModel);
                    }

                } else {
                    liveVideoPdfAdapter.openPdf2(liveVideoModel);
                }

            }
            case 9 -> {
                // Here b is the comment item and c the adapter, the reverse of most branches.
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) b;
                DoubtCommentAdapter doubtCommentAdapter = (DoubtCommentAdapter) c;
                Intrinsics.checkNotNullParameter(doubtCommentDataModel, "$item");
                Intrinsics.checkNotNullParameter(doubtCommentAdapter, "this$0");
                String id4 = doubtCommentDataModel.getId();
                String comment = doubtCommentDataModel.getComment();
                String audio = doubtCommentDataModel.getAudio();
                // The comment's id, text and audio are wrapped in an AllRecordModel, which the
                // adapter's listener receives through playAudio.
                AllRecordModel allRecordModel = new AllRecordModel(id4, comment, audio);
                doubtCommentAdapter.listener.playAudio(allRecordModel);
            }
            case 10 -> {
                CourseItemBinding courseItemBinding = (CourseItemBinding) b;
                CourseModel courseModel = (CourseModel) c;
                Intrinsics.checkNotNullParameter(courseItemBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(courseModel, "$course");
                // The course is stored as JSON under COURSE_INSTALLMENT_MODEL, then
                // CourseInstallmentActivity starts with no extras. The card view's context
                // supplies both the preferences and the launch, and the write comes before the
                // launch.
                AppUtils.getPreferences(courseItemBinding.cardView.getContext()).edit().putString("COURSE_INSTALLMENT_MODEL", new JsonConverter().toJson(courseModel)).apply();
                courseItemBinding.cardView.getContext().startActivity(new Intent(courseItemBinding.cardView.getContext(), CourseInstallmentActivity.class));
            }
            case 11 -> {
                ChatRoomAdapter chatRoomAdapter = (ChatRoomAdapter) b;
                FolderCourseChatRoomModel folderCourseChatRoomModel = (FolderCourseChatRoomModel) c;
                Intrinsics.checkNotNullParameter(chatRoomAdapter, "this$0");
                ChatRoomAdapter.ChatRoomListener chatRoomListener = chatRoomAdapter.listener;
                // checkNotNull throws on a null room, so the listener is never given null.
                Intrinsics.checkNotNull(folderCourseChatRoomModel);
                chatRoomListener.openChatRoom(folderCourseChatRoomModel);
            }
            case 12 -> {
                ImageItemBinding imageItemBinding = (ImageItemBinding) b;
                AllRecordModel allRecordModel = (AllRecordModel) c;
                Intrinsics.checkNotNullParameter(imageItemBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(allRecordModel, "$model");
                // Only the record's thumbnail is passed to the full image screen, under the
                // "image" extra.
                Intent intent = new Intent(imageItemBinding.getRoot().getContext(), FullImageViewActivity.class);
                intent.putExtra("image", allRecordModel.getThumbnail());
                imageItemBinding.getRoot().getContext().startActivity(intent);
            }
            case 13 -> {
                // The model is in b and the adapter in c. The body repeats code 6's optional
                // logging but ends by notifying the folder adapter's listener instead of opening
                // the course itself.
                CourseModel courseModel = (CourseModel) b;
                FolderAdapter folderAdapter = (FolderAdapter) c;
                Intrinsics.checkNotNullParameter(courseModel, "$course");
                Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
                AnalyticsLogger analyticsLogger;
                // Analytics are only logged when all Facebook settings are present
                if(!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                } else {
                    analyticsLogger = null;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel.getCourseName());
                if(analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                folderAdapter.listener.onCourseSelected(courseModel);
            }
            case 15 -> {
                CourseFolderAdapter courseFolderAdapter = (CourseFolderAdapter) b;
                CourseModel courseModel = (CourseModel) c;
                Intrinsics.checkNotNullParameter(courseFolderAdapter, "this$0");
                CourseFolderAdapter.CourseFolderListener courseFolderListener = courseFolderAdapter.listener;
                // Same null guard as code 11, so the folder listener never receives null.
                Intrinsics.checkNotNull(courseModel);
                courseFolderListener.onFolderClicked(courseModel);
            }
            case 16 -> {
                // The holder's adapter supplies the activity, listener and dialog used by every
                // path below.
                VideoListAdapter2.VideoViewHolder videoViewHolder = (VideoListAdapter2.VideoViewHolder) b;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) c;
                Objects.requireNonNull(videoViewHolder);
                // The YouTube redirect needs both a course config and its
                // REDIRECT_FREE_VIDEOS_TO_YOUTUBE value equal to "1". Because areEqual accepts
                // null, a missing value simply means no redirect.
                boolean redirectToYoutube = AppConfig.hasCourseConfig();
                if(redirectToYoutube) {
                    redirectToYoutube = Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getREDIRECT_FREE_VIDEOS_TO_YOUTUBE());
                }
                if(redirectToYoutube) {
                    // The watch URL is the fixed prefix plus the id that AppUtils.extractYoutubeId
                    // takes from the file link. It is logged and opened with a VIEW intent, and
                    // the return skips every other path.
                    String youtubeUrl = new StringBuilder("https://www.youtube.com/watch?v=").append(AppUtils.extractYoutubeId(allRecordYoutubeClassModel.getFile_link())).toString();
                    Logger.debug(youtubeUrl);
                    videoViewHolder.adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(youtubeUrl)));
                    return;
                }
                // Vimeo handling needs a listener, a non-null link and "vimeo.com" in that link. A
                // link that also contains "event" opens in WebViewActivity with rotation enabled;
                // any other Vimeo link is played by the listener.
                if(videoViewHolder.adapter.listener != null && allRecordYoutubeClassModel.getFile_link() != null && allRecordYoutubeClassModel.getFile_link().contains("vimeo.com")) {
                    if(allRecordYoutubeClassModel.getFile_link().contains("event")) {
                        Intent intent2 = new Intent(videoViewHolder.adapter.activity, WebViewActivity.class);
                        intent2.putExtra("url", allRecordYoutubeClassModel.getFile_link());
                        intent2.putExtra("is_notification", false);
                        intent2.putExtra("rotate", true);
                        videoViewHolder.adapter.activity.startActivity(intent2);
                    } else {
                        videoViewHolder.adapter.listener.playVimeoVideo(allRecordYoutubeClassModel);
                    }
                } else if(allRecordYoutubeClassModel.getDownload_link() == null || allRecordYoutubeClassModel.getDownload_link().isEmpty()) {
                    VideoListAdapter2 recordedVideoAdapter = videoViewHolder.adapter;
                    // The adapter's single dialog is reused, so its content view is reset on each
                    // click before the buttons are looked up.
                    recordedVideoAdapter.dialog.setContentView(R.layout.select_player_layout);
                    recordedVideoAdapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    Button button = (Button) recordedVideoAdapter.dialog.findViewById(R.id.player1);
                    Button button2 = (Button) recordedVideoAdapter.dialog.findViewById(R.id.player2);
                    Button button3 = (Button) recordedVideoAdapter.dialog.findViewById(R.id.player3);
                    ImageView imageView = (ImageView) recordedVideoAdapter.dialog.findViewById(R.id.close);
                    // Only two player choices are offered.
                    button3.setVisibility(View.GONE);
                    // Each button gets a listener built from the adapter, the record and an action
                    // code. The numbers pick branches inside those listener classes.
                    button.setOnClickListener(new ActionClickListener4(recordedVideoAdapter, allRecordYoutubeClassModel, 11));
                    button2.setOnClickListener(new ActionClickListener5(recordedVideoAdapter, allRecordYoutubeClassModel, 17));
                    imageView.setOnClickListener(new ClickActionListener(recordedVideoAdapter, 26));
                    recordedVideoAdapter.dialog.show();
                } else {
                    VideoListAdapter2 streamingAdapter = videoViewHolder.adapter;
                    Objects.requireNonNull(streamingAdapter);
                    String download_link = allRecordYoutubeClassModel.getDownload_link();
                    // The record is rewrapped with the download link, an empty string and the
                    // thumbnail, and stored on the listener as the selected record.
                    // StreamingActivity is then started without extras.
                    AllRecordModel allRecordModel = new AllRecordModel(allRecordYoutubeClassModel, download_link, "", allRecordYoutubeClassModel.getThumbnail());
                    streamingAdapter.listener.setSelectedRecord(allRecordModel);
                    Activity activity = streamingAdapter.activity;
                    activity.startActivity(new Intent(streamingAdapter.activity, StreamingActivity.class));
                }
            }
            case 17 -> {
                YoutubeClassAdapter youtubeClassAdapter = (YoutubeClassAdapter) b;
                YoutubeClassStudyModel youtubeClassStudyModel = (YoutubeClassStudyModel) c;
                Objects.requireNonNull(youtubeClassAdapter);
                Intent intent3 = new Intent(youtubeClassAdapter.context, FreeCourseTopicActivity.class);
                // The exam id comes from the adapter and the subject id from the clicked model.
                intent3.putExtra("examid", youtubeClassAdapter.examId);
                intent3.putExtra("subjectid", youtubeClassStudyModel.getSubjectid());
                youtubeClassAdapter.context.startActivity(intent3);
            }
            case 18 -> {
                TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) b;
                // The adapter's listener is cast to TestSeriesFragment, so any other listener type
                // throws ClassCastException.
                TestSeriesModel testSeriesModel = (TestSeriesModel) c;
                ((TestSeriesFragment) testSeriesAdapter.listener).openTestSeries(testSeriesModel);
            }
            case 19 -> {
                CourseModel courseModel = (CourseModel) b;
                CourseListHandler courseListHandler = (CourseListHandler) c;
                Intrinsics.checkNotNullParameter(courseModel, "$course");
                Intrinsics.checkNotNullParameter(courseListHandler, "this$0");
                // Only the exact string "1" counts as paid. "0", null or any other value opens the
                // course as free.
                if(Intrinsics.areEqual("1", courseModel.getIsPaid())) {
                    courseListHandler.listener.openPaidCourse(courseModel);
                } else {
                    courseListHandler.listener.openFreeCourse(courseModel);
                }
            }
            case 20 -> {
                UpcomingAdapter upcomingAdapter = (UpcomingAdapter) b;
                LiveVideoModel liveVideoModel = (LiveVideoModel) c;
                Objects.requireNonNull(upcomingAdapter);
                // The viewer receives the live video's PDF link, title and save flag under url,
                // title and save_flag.
                Intent intent4 = new Intent(upcomingAdapter.context, PdfViewerActivity.class);
                intent4.putExtra("url", liveVideoModel.getPdfLink());
                intent4.putExtra("title", liveVideoModel.getTitle());
                intent4.putExtra("save_flag", liveVideoModel.getSaveFlag());
                upcomingAdapter.context.startActivity(intent4);
            }
            case 21 -> {
                DownloadListAdapter downloadListAdapter = (DownloadListAdapter) b;
                DownloadListAdapter.DownloadItem downloadItem = (DownloadListAdapter.DownloadItem) c;
                // Only the download's id is passed to the listener, not the item itself.
                downloadListAdapter.listener.onDownloadClicked(downloadItem.download.getId());
            }
            case 22 -> {
                DownloadAdapter downloadAdapter = (DownloadAdapter) b;
                DownloadAdapter.DownloadItem downloadItem = (DownloadAdapter.DownloadItem) c;
                // As in code 21, only the task's id is passed on.
                downloadAdapter.listener.onTaskClicked(downloadItem.task.getId());
            }
            case 23 -> {
                CourseDetailHandler courseDetailHandler = (CourseDetailHandler) b;
                CourseModel courseModel = (CourseModel) c;
                Intrinsics.checkNotNullParameter(courseDetailHandler, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$folder");
                courseDetailHandler.listener.openFolder(courseModel);
            }
            case 24 -> {
                OfflineCourseHandler offlineCourseHandler = (OfflineCourseHandler) b;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) c;
                Objects.requireNonNull(offlineCourseHandler);
                // The offline course id is the only extra, under itemId.
                Intent intent5 = new Intent(offlineCourseHandler.activity, EmiActivity.class);
                intent5.putExtra("itemId", offlineCenterCourseModel.getId());
                offlineCourseHandler.activity.startActivity(intent5);
            }
            case 25 -> {
                PdfNotesAdapter pdfNotesAdapter = (PdfNotesAdapter) b;
                PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = (PDFNotesDynamicListDataModel) c;
                Objects.requireNonNull(pdfNotesAdapter);
                Context context = pdfNotesAdapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", pDFNotesDynamicListDataModel.getTitle());
                intent.putExtra("url", pDFNotesDynamicListDataModel.getPdfLink());
                intent.putExtra("save_flag", pDFNotesDynamicListDataModel.getSaveFlag());
                // Same extras as code 20, plus the note's validity.
                intent.putExtra("validity", pDFNotesDynamicListDataModel.getValidity());
                pdfNotesAdapter.context.startActivity(intent);
            }
            case 26 -> {
                AllRecordsAdapter.PdfViewHolder pdfViewHolder = (AllRecordsAdapter.PdfViewHolder) b;
                AllRecordModel allRecordModel = (AllRecordModel) c;
                // Locked records show the purchase toast, and unlocked ones open through the
                // static viewPdf helper given the adapter.
                if(pdfViewHolder.adapter.isLocked(allRecordModel)) {
                    Toast.makeText(pdfViewHolder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    AllRecordsAdapter.viewPdf(pdfViewHolder.adapter, allRecordModel);
                }
            }
            case 27 -> {
                AllRecordsAdapter.RecordViewHolder recordViewHolder = (AllRecordsAdapter.RecordViewHolder) b;
                AllRecordModel allRecordModel = (AllRecordModel) c;
                // Same lock check as code 26, but unlocked records go through viewPdf2.
                if(recordViewHolder.adapter.isLocked(allRecordModel)) {
                    Toast.makeText(recordViewHolder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    AllRecordsAdapter.viewPdf2(recordViewHolder.adapter, allRecordModel);
                }
            }
            case 28 -> {
                MyCourseAdapter myCourseAdapter = (MyCourseAdapter) b;
                MyCourseStudyModel myCourseStudyModel = (MyCourseStudyModel) c;
                // The adapter's listener is cast to CourseTopicsFragment. The subject id is stored
                // on the fragment before topics are requested for the fragment's course id, with
                // the fragment passed as the last argument.
                String subjectid = myCourseStudyModel.getSubjectid();
                CourseTopicsFragment courseTopicsFragment = (CourseTopicsFragment) myCourseAdapter.listener;
                courseTopicsFragment.subjectId = subjectid;
                courseTopicsFragment.viewModel.getAllTopics(courseTopicsFragment.courseId, subjectid, courseTopicsFragment);
            }
            default -> {
                // Reached by code 14 and by any code outside 0 to 28. The adapter's callback is
                // cast to StreamingActivity and given the clicked setting string.
                PlayerSettingsAdapter playerSettingsAdapter = (PlayerSettingsAdapter) b;
                String str = (String) c;
                Intrinsics.checkNotNullParameter(playerSettingsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(str, "$item");
                ((StreamingActivity) playerSettingsAdapter.callback).applySetting(str);
            }
        }
    }
}
