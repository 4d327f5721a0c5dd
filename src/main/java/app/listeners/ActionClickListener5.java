/*
 * A single click listener holds an action code, a target object and a payload, all fixed at
 * construction, and onClick switches on the code to run one screen-specific handler. The handlers
 * cover starting payments, checking phone numbers in callback dialogs, starting an OMR test,
 * opening PDF, video, streaming and teacher screens, sharing dynamic links and forwarding
 * list-item clicks to adapter listeners. Every case casts target and payload to the exact types it
 * expects, so whoever builds the listener must pair each code with matching objects; a mismatch
 * only fails, with a ClassCastException, when the view is tapped. Codes 0 to 28 each have their
 * own case, and any other value runs the default branch.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OMRInstructionsActivity;
import com.appx.core.activity.OMRMainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.OMRTestStatus;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QualityModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestOmrAttemptModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.appx.core.viewmodel.OMRTestViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.AllRecordsAdapter;
import app.adapter.CategorizedCourseAdapter;
import app.adapter.ClickDispatcher;
import app.adapter.CoursePaymentHolder;
import app.adapter.CourseAdapter;
import app.adapter.CourseAdapter2;
import app.adapter.CourseCategoryAdapter;
import app.adapter.CourseContentAdapter;
import app.adapter.DoubtCommentAdapter;
import app.adapter.LiveClassHolder;
import app.adapter.LiveStreamAdapter;
import app.adapter.LiveVideoAdapter;
import app.adapter.LiveVideoAdapter2;
import app.adapter.PdfNotesHolder;
import app.adapter.QualityAdapter;
import app.adapter.RecyclerAdapter;
import app.adapter.StudyListAdapter;
import app.adapter.StudyMaterialAdapter;
import app.adapter.StudyMaterialHandler;
import app.adapter.TeacherHolder;
import app.adapter.TestOmrAttemptHolder;
import app.adapter.TestSeriesHolder;
import app.adapter.VideoListAdapter2;
import app.analytics.AnalyticsLogger;
import app.binding.OmrInstructionsBinding;
import app.binding.PaymentsBinding;
import app.binding.VideoDoubtBinding;
import app.callback.DynamicLinkView;
import app.config.AppConfig;
import app.json.JsonParser;
import app.logging.Logger;
import app.ui.CourseCategoryFragment2;
import app.ui.CourseCategoryHost;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Shared click listener; {@link #action} selects which handler runs for the given target and payload. */
public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 28 have their own cases, and every other int,
     * negatives included, runs the default branch.
     */
    public final int action;
    /**
     * The data item the chosen branch acts on, such as a course, study item, edit text or dialog.
     * Its runtime type must match what the branch for the action casts it to.
     */
    public final Object payload;
    /**
     * The owner of the click: an activity, adapter, view holder, handler or binding, depending on
     * the action code.
     */
    public final Object target;

    /**
     * The arguments come in the order target, payload, action code, which differs from the field
     * order. Swapping the first two compiles but fails the casts at click time.
     */
    public ActionClickListener5(Object obj, Object obj2, int i2) {
        this.action = i2;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends with its own return, so no branch falls through into the next.
        switch (this.action) {
            case 0:
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.target;
                CourseModel courseModel = (CourseModel) this.payload;
                // The upsell dialog is closed only if it is still showing, so a second tap after
                // dismissal does not act on a closed dialog.
                if (categorizedCourseActivity.upsellDialog.isShowing()) {
                    categorizedCourseActivity.upsellDialog.dismiss();
                }
                // The current upsell items are written as JSON under COURSE_UPSELL_ITEMS before
                // payment starts. apply() saves asynchronously, so the write is not guaranteed to
                // be on disk when initiatePayment runs.
                categorizedCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonParser().toJson(categorizedCourseActivity.upsellItems)).apply();
                // The course id is a string parsed to int, so a non-numeric id throws
                // NumberFormatException here. The price passed on is the one
                // AppUtils.getUpsellPrice computes from the course and the upsell items, not the
                // course's own price.
                categorizedCourseActivity.initiatePayment(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(), AppUtils.getUpsellPrice(courseModel, categorizedCourseActivity.upsellItems), categorizedCourseActivity, 0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            case 1:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.target;
                EditText editText = (EditText) this.payload;
                // There are three outcomes. Empty text shows the enter-phone message. Text whose
                // trimmed length is exactly 10 shows success and closes the callback dialog.
                // Anything else shows the ten-digit message. The empty check uses the untrimmed
                // text, so "   " passes it, trims to length 0 and gets the ten-digit message. Only
                // characters are counted, not digits.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_phone_number), Toast.LENGTH_LONG).show();
                    return;
                } else if (editText.getText().toString().trim().length() == 10) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.request_success), Toast.LENGTH_LONG).show();
                    exampurStyleCourseActivity.callbackDialog.dismiss();
                    return;
                } else {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_10_digits), Toast.LENGTH_LONG).show();
                    return;
                }
            case 2:
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) this.target;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.payload;
                PaymentsBinding paymentsBinding = linkedCourseActivity.paymentsBinding;
                // An empty coupon (once trimmed) shows the coupon alert and makes no request. Otherwise the
                // coupon text goes out with an empty second field and the order's item type and id
                // as strings.
                if (paymentsBinding.couponEditText.getText().toString().trim().length() != 0) {
                    PaymentViewModel paymentViewModel = linkedCourseActivity.paymentViewModel;
                    PaymentsBinding paymentsBinding2 = linkedCourseActivity.paymentsBinding;
                    // The emptiness test trims the coupon, but the request carries the text
                    // exactly as typed, surrounding spaces included.
                    paymentViewModel.discount(linkedCourseActivity, new DiscountRequestModel(paymentsBinding2.couponEditText.getText().toString(), "", String.valueOf(customOrderModel.getItemType()), String.valueOf(customOrderModel.getItemId())));
                    return;
                } else {
                    Toast.makeText(linkedCourseActivity, linkedCourseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3:
                OMRInstructionsActivity oMRInstructionsActivity = (OMRInstructionsActivity) this.target;
                OmrInstructionsBinding omrInstructionsBinding = (OmrInstructionsBinding) this.payload;
                OMRTestViewModel oMRTestViewModel = oMRInstructionsActivity.omrTestViewModel;
                // Only a RESUME status looks for a stored OMR attempt. Every other status always
                // builds a new TestOmrModel from the selected test PDF.
                if (oMRTestViewModel.getTestStatus() == OMRTestStatus.RESUME) {
                    OMRTestViewModel oMRTestViewModel2 = oMRInstructionsActivity.omrTestViewModel;
                    TestPdfModel selectedTestPdfModel = oMRTestViewModel2.getSelectedTestPdfModel();
                    // Throws NullPointerException when no test PDF is selected, before any lookup
                    // or model change happens.
                    Objects.requireNonNull(selectedTestPdfModel);
                    TestOmrModel testOmrFromList = oMRTestViewModel2.getTestOmrFromList(selectedTestPdfModel);
                    // Resume the stored attempt if there is one, otherwise start a fresh OMR sheet
                    boolean restored = false;
                    if (testOmrFromList != null) {
                        OMRTestViewModel oMRTestViewModel3 = oMRInstructionsActivity.omrTestViewModel;
                        oMRTestViewModel3.setTestOMRModel(testOmrFromList);
                        restored = true;
                    }
                    if (!restored) {
                        OMRTestViewModel oMRTestViewModel4 = oMRInstructionsActivity.omrTestViewModel;
                        TestPdfModel selectedTestPdfModel2 = oMRTestViewModel4.getSelectedTestPdfModel();
                        Objects.requireNonNull(selectedTestPdfModel2);
                        oMRTestViewModel4.setTestOMRModel(new TestOmrModel(selectedTestPdfModel2));
                    }
                } else {
                    OMRTestViewModel oMRTestViewModel5 = oMRInstructionsActivity.omrTestViewModel;
                    TestPdfModel selectedTestPdfModel3 = oMRTestViewModel5.getSelectedTestPdfModel();
                    Objects.requireNonNull(selectedTestPdfModel3);
                    oMRTestViewModel5.setTestOMRModel(new TestOmrModel(selectedTestPdfModel3));
                }
                // Both paths have set the OMR model on the shared view model before this point, so
                // the OMR screen opens with it in place. finish() takes the instructions screen
                // off the back stack.
                oMRInstructionsActivity.startActivity(new Intent(oMRInstructionsActivity, OMRMainActivity.class));
                oMRInstructionsActivity.finish();
                return;
            case 4:
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.payload;
                // The purchase-options sheet is closed first. purchaseOption is then reset to 0,
                // and that same field is passed into purchaseCourse.
                bottomSheetDialog.dismiss();
                sliderCourseActivity.purchaseOption = 0;
                sliderCourseActivity.purchaseCourse(Integer.parseInt(sliderCourseActivity.courseModel.getId()), PurchaseType.Course.getKey(), sliderCourseActivity.purchaseOption, 0, new PaymentDetailsModel(sliderCourseActivity.courseModel.getPriceKicker(), sliderCourseActivity.courseModel.getPriceWithoutGst(), sliderCourseActivity.courseModel.getCourseThumbnail()));
                return;
            case 5:
                TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) this.target;
                EditText editText2 = (EditText) this.payload;
                // Uses the same three-way phone check as action 1, but with fixed English messages
                // instead of string resources, and closes this activity's callback dialog on
                // success.
                if (editText2.getText().toString().isEmpty()) {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                    return;
                } else if (editText2.getText().toString().trim().length() == 10) {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    teacherDetailsActivity.callbackDialog.dismiss();
                    return;
                } else {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                    return;
                }
            case 6:
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) this.target;
                EditText editText3 = (EditText) this.payload;
                // Same phone check as action 5, applied to the other teacher details activity and
                // its callback dialog.
                if (editText3.getText().toString().isEmpty()) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                    return;
                } else if (editText3.getText().toString().trim().length() == 10) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    upTeacherDetailsActivity.callbackDialog.dismiss();
                    return;
                } else {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                    return;
                }
            case 7:
                StudyMaterialAdapter studyMaterialAdapter = (StudyMaterialAdapter) this.target;
                StudyModel studyModel = (StudyModel) this.payload;
                // The viewer receives the item's demo PDF link, not its full PDF, together with
                // its title.
                Intent intent = new Intent(studyMaterialAdapter.activity, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getDemoPdf());
                studyMaterialAdapter.activity.startActivity(intent);
                return;
            case 8:
                CourseCategoryAdapter courseCategoryAdapter = (CourseCategoryAdapter) this.target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) this.payload;
                String examCategory = courseCategoryItem.getExamCategory();
                // The adapter's listener is cast to CourseCategoryHost and used as a Fragment, so
                // it must be a Fragment that implements that interface.
                Fragment fragment = (CourseCategoryHost) courseCategoryAdapter.listener;
                CourseCategoryFragment2 categoryFragment = new CourseCategoryFragment2(examCategory);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // Adding to the back stack lets Back return to the current list. The new fragment,
                // built for the tapped item's exam category, replaces whatever sits in R.id.layout
                // under the tag COURSE_CATEGORY2.
                transaction.addToBackStack("COURSE_CATEGORY2");
                transaction.replace(R.id.layout, categoryFragment, "COURSE_CATEGORY2");
                // Committing while allowing state loss lets this run even after the host's state
                // has been saved, but such a change can be lost if the activity is later restored.
                transaction.commitAllowingStateLoss();
                return;
            case 9:
                CourseAdapter courseAdapter = (CourseAdapter) this.target;
                CourseModel courseModel2 = (CourseModel) this.payload;
                // Builds the purchase notification from the course's name, id, thumbnail, price,
                // MRP and test series id, typed as a course purchase. Then it tells the adapter's
                // view to show a message for the course id with FALSE.
                AppUtils.showPurchaseNotification(courseAdapter.activity, new PurchaseNotificationModel(courseModel2.getCourseName(), courseModel2.getId(), courseModel2.getCourseThumbnail(), courseModel2.getPrice(), courseModel2.getMrp(), courseModel2.getTest_series_id(), PurchaseType.Course));
                courseAdapter.view.showMessage(courseModel2.getId(), Boolean.FALSE);
                return;
            case 10:
                CategorizedCourseAdapter categorizedCourseAdapter = (CategorizedCourseAdapter) this.target;
                CourseModel courseModel3 = (CourseModel) this.payload;
                Logger.log(courseModel3.toString());
                // An analytics logger is created only when all three app-id, login-scheme and
                // client-token string resources are non-blank. If any one is blank the logger is
                // null, and the view-details event is skipped while the rest of the branch still
                // runs.
                AnalyticsLogger analyticsLogger = (AppUtils.isBlank(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isBlank(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isBlank(AppUtils.getString(R.string.facebook_client_token))) ? null : new AnalyticsLogger(Appx.instance);
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel3.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel3.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                // The selected course is stored on the listener first, and then the activity opens
                // the course details.
                categorizedCourseAdapter.listener.setSelectedCourse(courseModel3);
                categorizedCourseAdapter.activity.openCourseDetails();
                return;
            case 11:
                TestSeriesHolder testSeriesHolder = (TestSeriesHolder) this.target;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) this.payload;
                // When the config flag is off, no link is built and the view gets only the series
                // title to report the link error. When it is on, the link is typed "test-series".
                if (AppConfig.isTestSeriesLinkEnabled()) {
                    testSeriesHolder.dynamicLinkView.showDynamicLink(new DynamicLinkModel(courseTestSeriesDataModel.getId(), courseTestSeriesDataModel.getTitle(), "test-series", courseTestSeriesDataModel.getLogo()));
                    return;
                } else {
                    testSeriesHolder.dynamicLinkView.showLinkError(courseTestSeriesDataModel.getTitle());
                    return;
                }
            case 12:
                DoubtCommentAdapter doubtCommentAdapter = (DoubtCommentAdapter) this.target;
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) this.payload;
                // Only the comment's id reaches the listener, not the whole model.
                doubtCommentAdapter.listener.onCommentClicked(doubtCommentDataModel.getId());
                return;
            case 13:
                LiveClassHolder liveClassHolder = (LiveClassHolder) this.target;
                NavigationLiveClassDataModel navigationLiveClassDataModel = (NavigationLiveClassDataModel) this.payload;
                Logger.log(navigationLiveClassDataModel.toString());
                // The holder's shared intent is given the video id and title on each tap and then
                // started. Extras with the same keys overwrite those from earlier taps.
                liveClassHolder.intent.putExtra("videoId", navigationLiveClassDataModel.getVideoId());
                liveClassHolder.intent.putExtra("title", navigationLiveClassDataModel.getTitle());
                liveClassHolder.context.startActivity(liveClassHolder.intent);
                return;
            case 14:
                CourseAdapter2 courseAdapter2 = (CourseAdapter2) this.target;
                CourseModel courseModel4 = (CourseModel) this.payload;
                // Mirrors action 11, but for folder courses: the flag chooses between a
                // "folder-courses" link with id, name and thumbnail, or a link error with the
                // course name.
                if (AppConfig.isFolderCourseLinkEnabled()) {
                    DynamicLinkView dynamicLinkView = courseAdapter2.dynamicLinkView;
                    String id = courseModel4.getId();
                    String courseName = courseModel4.getCourseName();
                    String courseThumbnail = courseModel4.getCourseThumbnail();
                    dynamicLinkView.showDynamicLink(new DynamicLinkModel(id, courseName, "folder-courses", courseThumbnail));
                    return;
                }
                courseAdapter2.dynamicLinkView.showLinkError(courseModel4.getCourseName());
                return;
            case 15:
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.target;
                AllRecordModel allRecordModel = (AllRecordModel) this.payload;
                // A locked record shows a purchase prompt and starts nothing. An unlocked one
                // starts the test by quiz title id, with false as the second argument.
                if (courseContentAdapter.isLocked(allRecordModel)) {
                    Toast.makeText(courseContentAdapter.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    courseContentAdapter.listener.startTest(allRecordModel.getQuizTitleId(), false);
                    return;
                }
            case 16:
                CourseModel courseModel5 = (CourseModel) this.payload;
                CoursePaymentHolder coursePaymentHolder = (CoursePaymentHolder) this.target;
                // A bought course ("1") opens its contents; one not bought ("0") or with EMI pay
                // enabled (1) opens through onCourseClick. Any other course goes straight to onBuyClick.
                if (Objects.equals(courseModel5.getIsPaid(), "1")) {
                    coursePaymentHolder.listener.onCourseTabContentsRequested(courseModel5);
                    return;
                } else if (Objects.equals(courseModel5.getIsPaid(), "0")) {
                    coursePaymentHolder.listener.onCourseClick(courseModel5);
                    return;
                } else if (courseModel5.getShowEmiPay() == 1) {
                    coursePaymentHolder.listener.onCourseClick(courseModel5);
                    return;
                } else {
                    coursePaymentHolder.listener.onBuyClick(courseModel5);
                    return;
                }
            case 17:
                VideoListAdapter2 videoListAdapter2 = (VideoListAdapter2) this.target;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) this.payload;
                Intent intent2 = new Intent(videoListAdapter2.activity, YoutubePlayer2Activity.class);
                // The record's file link is passed under the videoId key. The notification flag is
                // false, and the chat status goes along with it.
                intent2.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
                intent2.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent2.putExtra("is_notification", false);
                intent2.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                videoListAdapter2.activity.startActivity(intent2);
                // The list dialog is closed only after the player has been asked to start.
                videoListAdapter2.dialog.dismiss();
                return;
            case 18:
                VideoListAdapter2.VideoViewHolder videoViewHolder = (VideoListAdapter2.VideoViewHolder) this.target;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel2 = (AllRecordYoutubeClassModel) this.payload;
                // Calls the adapter's static helper with the holder's adapter, so the work runs
                // against the adapter instance and not the holder.
                VideoListAdapter2.openPdfLink2(videoViewHolder.adapter, allRecordYoutubeClassModel2);
                return;
            case 19:
                ((PdfNotesHolder) this.target).openNote((PDFNotesDynamicDataModel) this.payload);
                return;
            case 20:
                AllRecordsAdapter.RecordViewHolder recordViewHolder = (AllRecordsAdapter.RecordViewHolder) this.target;
                AllRecordModel allRecordModel2 = (AllRecordModel) this.payload;
                // Same lock rule as action 15, but an unlocked record opens a quiz through the
                // adapter's action listener instead of starting a test.
                if (recordViewHolder.adapter.isLocked(allRecordModel2)) {
                    Toast.makeText(recordViewHolder.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    recordViewHolder.adapter.actionListener.openQuiz(allRecordModel2.getQuizTitleId());
                    return;
                }
            case 21:
                StudyMaterialHandler.StudyMaterialListener studyMaterialListener = (StudyMaterialHandler.StudyMaterialListener) this.target;
                StudyModel studyModel2 = (StudyModel) this.payload;
                // A free status that parses to 1 does nothing. Any other number starts a purchase,
                // depending on the handler's context, and a non-numeric status throws
                // NumberFormatException.
                if (Integer.parseInt(studyModel2.getFreeStatus()) != 1) {
                    Context context = studyMaterialListener.handler.context;
                    // A StudyMaterialActivity context buys through purchaseStudyMaterial. A
                    // MainActivity context goes through startPayment with item type 2 and only the
                    // image in the payment details. Any other context does nothing.
                    if (context instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) context).purchaseStudyMaterial(Integer.parseInt(studyModel2.getId()), studyModel2.getTitle(), studyModel2);
                    } else if (context instanceof MainActivity) {
                        ((MainActivity) context).startPayment(Integer.parseInt(studyModel2.getId()), 2, studyModel2.getTitle(), studyModel2.getPrice(), (MainActivity) studyMaterialListener.handler.context, 0, 0, new PaymentDetailsModel(null, null, studyModel2.getImage()));
                    }
                }
                return;
            case 22:
                StudyMaterialHandler.StudyButtonHolder studyButtonHolder = (StudyMaterialHandler.StudyButtonHolder) this.target;
                StudyModel studyModel3 = (StudyModel) this.payload;
                // Same free-status rule as action 21, but only a StudyMaterialActivity context
                // starts a purchase, and every other context does nothing.
                if (Integer.parseInt(studyModel3.getFreeStatus()) != 1) {
                    Context context2 = studyButtonHolder.handler.context;
                    if (context2 instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) context2).purchaseStudyMaterial(Integer.parseInt(studyModel3.getId()), studyModel3.getTitle(), studyModel3);
                    }
                }
                return;
            case 23:
                LiveVideoAdapter.LiveVideoListener liveVideoListener = (LiveVideoAdapter.LiveVideoListener) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.payload;
                // A live status of "3" takes the download-links branch. Any other value, null
                // included, takes the stream-links branch, because "3".equals(null) is false.
                boolean equals = "3".equals(liveVideoModel.getLiveStatus());
                LiveVideoAdapter liveVideoAdapter = liveVideoListener.adapter;
                if (!equals) {
                    // With no stream links, a blank meeting id plays the file link inside the app.
                    // Otherwise the meeting id is parsed as a URI and opened with a VIEW intent.
                    if (AppUtils.isNullOrEmpty(liveVideoModel.getLiveStreamLinks()) || liveVideoModel.getLiveStreamLinks().size() <= 0) {
                        LiveVideoAdapter liveVideoAdapter2 = liveVideoListener.adapter;
                        if (AppUtils.isBlank(liveVideoModel.getMeetingId())) {
                            liveVideoAdapter2.playVideo(liveVideoModel, liveVideoModel.getFileLink(), "", true);
                        } else {
                            liveVideoAdapter2.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(liveVideoModel.getMeetingId())));
                        }
                    } else {
                        // The adapter's single quality dialog is reused. Setting its content view
                        // each time replaces the layout, so the close button field is looked up
                        // again and reassigned on every open.
                        liveVideoAdapter.qualityDialog.setContentView(R.layout.select_quality_layout);
                        RecyclerView recyclerView = (RecyclerView) liveVideoAdapter.qualityDialog.findViewById(R.id.qualityButtonRecycler);
                        liveVideoAdapter.closeButton = (ImageView) liveVideoAdapter.qualityDialog.findViewById(R.id.close);
                        liveVideoAdapter.qualityDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        ArrayList<LiveStreamModel> liveStreamLinks = liveVideoModel.getLiveStreamLinks();
                        // The stream links list becomes the rows of the dialog's recycler, and its
                        // adapter also gets the video model and the live video adapter.
                        LiveStreamAdapter liveStreamAdapter = new LiveStreamAdapter(liveStreamLinks, liveVideoModel, liveVideoAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(liveVideoAdapter.context));
                        recyclerView.setAdapter(liveStreamAdapter);
                        // The close button gets a dispatcher with code 6 for this adapter.
                        liveVideoAdapter.closeButton.setOnClickListener(new ClickDispatcher(liveVideoAdapter, 6));
                        liveVideoAdapter.qualityDialog.show();
                    }
                } else {
                    LiveVideoAdapter liveVideoAdapter3 = liveVideoListener.adapter;
                    List<QualityModel> downloadLinks = liveVideoModel.getDownloadLinks();
                    Context context3 = liveVideoAdapter3.context;
                    // Null or empty download links open the streaming screen directly. Both "url"
                    // and "video" carry the same download link, and "specialClass" is always true
                    // on this path.
                    if (downloadLinks == null || downloadLinks.isEmpty()) {
                        Logger.log(liveVideoModel.toString());
                        Intent intent3 = new Intent(context3, StreamingActivity.class);
                        intent3.putExtra("url", liveVideoModel.getDownloadLink());
                        intent3.putExtra("id", liveVideoModel.getId());
                        intent3.putExtra("url2", liveVideoModel.getDownloadLink2());
                        intent3.putExtra("quizTitleId", liveVideoModel.getQuizTitleId());
                        intent3.putExtra("video", liveVideoModel.getDownloadLink());
                        intent3.putExtra("title", liveVideoModel.getTitle());
                        intent3.putExtra("youtube", liveVideoModel.getThumbnail());
                        intent3.putExtra("chat_status", liveVideoModel.getChatStatus());
                        intent3.putExtra("specialClass", true);
                        intent3.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
                        liveVideoAdapter3.context.startActivity(intent3);
                    } else {
                        // Builds the same reused quality dialog as the stream-links branch, but it
                        // lists download qualities through QualityAdapter.
                        liveVideoAdapter3.qualityDialog.setContentView(R.layout.select_quality_layout);
                        RecyclerView recyclerView2 = (RecyclerView) liveVideoAdapter3.qualityDialog.findViewById(R.id.qualityButtonRecycler);
                        liveVideoAdapter3.closeButton = (ImageView) liveVideoAdapter3.qualityDialog.findViewById(R.id.close);
                        liveVideoAdapter3.qualityDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        QualityAdapter qualityAdapter = new QualityAdapter(downloadLinks, liveVideoModel, liveVideoAdapter3);
                        recyclerView2.setLayoutManager(new LinearLayoutManager(context3));
                        recyclerView2.setAdapter(qualityAdapter);
                        // The close button on this path gets code 13 from its dispatcher.
                        liveVideoAdapter3.closeButton.setOnClickListener(new ClickDispatcher7(liveVideoAdapter3, 13));
                        liveVideoAdapter3.qualityDialog.show();
                    }
                }
                return;
            case 24:
                StudyListAdapter studyListAdapter = (StudyListAdapter) this.target;
                StudyModel studyModel4 = (StudyModel) this.payload;
                // Unlike action 7, this opens the full PDF link and passes the item's save flag on
                // to the viewer.
                Intent intent4 = new Intent(studyListAdapter.context, PdfViewerActivity.class);
                intent4.putExtra("title", studyModel4.getTitle());
                intent4.putExtra("url", studyModel4.getPdfLink());
                intent4.putExtra("save_flag", studyModel4.getSaveFlag());
                studyListAdapter.context.startActivity(intent4);
                return;
            case 25:
                TeacherHolder teacherHolder = (TeacherHolder) this.target;
                InstructorDataItem instructorDataItem = (InstructorDataItem) this.payload;
                // The holder's context is cast to TeachersActivity, so this holder must be bound
                // in that activity, or the cast fails on tap.
                TeachersActivity teachersActivity = (TeachersActivity) teacherHolder.context;
                String id2 = instructorDataItem.getId();
                Intent intent5 = new Intent(teachersActivity, UpTeacherDetailsActivity.class);
                intent5.putExtra("teacher_id", id2);
                teachersActivity.startActivity(intent5);
                return;
            case 26:
                TestOmrAttemptHolder testOmrAttemptHolder = (TestOmrAttemptHolder) this.target;
                TestOmrAttemptModel testOmrAttemptModel = (TestOmrAttemptModel) this.payload;
                // Hands the whole attempt model to the holder's listener.
                testOmrAttemptHolder.listener.onAttemptClicked(testOmrAttemptModel);
                return;
            case 27:
                RecyclerAdapter recyclerAdapter = (RecyclerAdapter) this.target;
                // The test title is passed with true as the second argument.
                recyclerAdapter.listener.onTestSelected((TestTitleModel) this.payload, true);
                return;
            case 28:
                LiveVideoAdapter2.LiveVideoClickHandler liveVideoClickHandler = (LiveVideoAdapter2.LiveVideoClickHandler) this.target;
                // Opening the player is left entirely to the adapter's openLivePlayer.
                liveVideoClickHandler.adapter.openLivePlayer((LiveVideoModel) this.payload);
                return;
            default:
                // Any code outside 0 to 28 lands here, so the target must be a video doubt binding
                // and the payload a user doubt.
                VideoDoubtBinding videoDoubtBinding = (VideoDoubtBinding) this.target;
                VideoDoubtUserDataModel videoDoubtUserDataModel = (VideoDoubtUserDataModel) this.payload;
                Intent intent6 = new Intent(videoDoubtBinding.root.getContext(), VideoDoubtPlayerActivity.class);
                // The whole doubt model goes in as an extra, and its answer is passed separately
                // under "url".
                intent6.putExtra("userDoubt", videoDoubtUserDataModel);
                intent6.putExtra("url", videoDoubtUserDataModel.getAnswer());
                videoDoubtBinding.root.getContext().startActivity(intent6);
                return;
        }
    }

    /**
     * Convenience constructor that fixes the action at 16, the course-payment branch. Its
     * arguments come payload first, unlike the general constructor.
     */
    public ActionClickListener5(CourseModel courseModel, CoursePaymentHolder coursePaymentHolder) {
        this.action = 16;
        this.payload = courseModel;
        this.target = coursePaymentHolder;
    }
}
