/*
 * Routes a click to one of many screens, picking the behaviour by an integer action code fixed at
 * construction. onClick switches on that code, casts the stored target to the type that branch
 * expects, and then reads or changes that object's public fields, view models and bindings. A
 * target of the wrong type for its code throws ClassCastException when clicked. Most branches only
 * toggle visibility, dismiss a dialog or finish a screen. A few build data and start another
 * activity: posting a comment, queuing a PDF download, opening a course and launching the web
 * player.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appx.core.Appx;
import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.CartActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.DownloadsActivity;
import com.appx.core.activity.EligibilityCalculatorActivity;
import com.appx.core.activity.EligibilityCalculatorResultActivity;
import com.appx.core.activity.LiveInteractiveActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.NewSignUpActivity;
import com.appx.core.activity.OMRMainActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.model.RecordedCommentModel;
import com.defence.zone.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import in.aabhasjindal.otptextview.OtpTextView;

import app.adapter.ComboAdapter;
import app.config.ApiKeyHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;
import timber.log.Timber;

/**
 * Keeping the behaviour in one class means a screen wires a button by passing itself and a code,
 * and no separate listener class is needed per button.
 */
public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Receiver of every action. Its runtime type must match the cast done for the chosen action,
     * and it is never null-checked.
     */
    public final Object target;
    /**
     * Selects the switch branch. Codes 0 to 28 have their own branch, and any other value falls to
     * the default branch.
     */
    public final int action;

    /**
     * Both values are final, so a listener instance always performs the same action on the same
     * target.
     */
    public ActivityClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Everything runs on the UI thread that delivers the click. The view argument is never read,
     * so the same instance can be attached to several views.
     */
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Swaps the course list for the no-network layout. Nothing here switches them
                // back.
                AadharActivity activity = (AadharActivity) this.target;
                ((RelativeLayout) activity.binding.courseList).setVisibility(View.GONE);
                ((LinearLayout) activity.binding.noNetworkLayout).setVisibility(View.VISIBLE);
                break;
            case 1:
                AllCommentsActivity allCommentsActivity = (AllCommentsActivity) this.target;
                // The text is read before the blocked check, but it is only used once the user is
                // not blocked and the input is non-empty.
                String comment = ((EditText) allCommentsActivity.binding.commentInput).getText().toString();
                // Checks run in this order: blocked user, then empty text, then the rate limit,
                // and each case shows its own toast.
                if (allCommentsActivity.videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(allCommentsActivity, allCommentsActivity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (!comment.isEmpty()) {
                    if (allCommentsActivity.canComment) {
                        // Block further comments until the delay has passed
                        allCommentsActivity.canComment = false;
                        // The delayed task is posted before the comment is built, so the delay
                        // counts from the tap, not from when sending finishes.
                        new Handler(Looper.getMainLooper()).postDelayed(new androidx.emoji2.text.l_2(allCommentsActivity, 4), ApiKeyHolder.COMMENT_DELAY);
                        // Built from the logged-in user's id and name, the typed text and a fresh
                        // empty list, so a new comment starts with no replies.
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(allCommentsActivity.loginManager.getUserId(), allCommentsActivity.loginManager.getUserName(), comment, hf.n_2.a, new ArrayList());
                        // A non-null replyToComment means reply mode. The reply is appended to the
                        // shared replies list, and the whole list is sent under the first key of
                        // that map.
                        if (allCommentsActivity.replyToComment != null) {
                            allCommentsActivity.replies.add(recordedCommentModel);
                            allCommentsActivity.firebaseViewModel.sendRecordedCommentReply(allCommentsActivity.replies, allCommentsActivity.firebaseKey, (String) allCommentsActivity.replyToComment.keySet().iterator().next());
                        } else {
                            allCommentsActivity.firebaseViewModel.sendRecordedComment(recordedCommentModel, allCommentsActivity.firebaseKey);
                        }
                        // The posted time is set only after the send call. It supplies the
                        // timestamp for the locally inserted copy below.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        // Each commentsList entry is a one-entry map. The new comment is wrapped
                        // the same way so the adapter can display it.
                        ArrayMap arrayMap = new ArrayMap();
                        arrayMap.put("", recordedCommentModel);
                        // Index 0 puts the new comment at the top of the list at once, without
                        // waiting for a reload.
                        allCommentsActivity.commentsList.add(0, arrayMap);
                        allCommentsActivity.commentsAdapter.updateList(allCommentsActivity.commentsList);
                        ((EditText) allCommentsActivity.binding.commentInput).setText("");
                    } else {
                        // Seconds are found by integer division. For example, COMMENT_DELAY of
                        // 30000 shows 30, and 45500 would show 45.
                        String format = String.format(allCommentsActivity.getResources().getString(R.string.wait_30secs), new Object[]{Integer.valueOf(ApiKeyHolder.COMMENT_DELAY / 1000)});
                        Toast.makeText(allCommentsActivity, format, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(allCommentsActivity, allCommentsActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                ((CartActivity) this.target).paymentBinding.paymentContainer.setVisibility(View.VISIBLE);
                break;
            case 3:
                CategorizedCourseActivity activity2 = (CategorizedCourseActivity) this.target;
                // Filters are reset before the dialog closes, so the screen's filter state is
                // cleared whenever this button closes it.
                activity2.filterHelper.reset();
                activity2.filterDialog.dismiss();
                break;
            case 4:
                CounsellingWebViewActivity activity3 = (CounsellingWebViewActivity) this.target;
                // Only the positive button finishes the screen. Cancel passes a null listener, so
                // it just closes the dialog.
                new AlertDialog.Builder(activity3).setTitle(activity3.getResources().getString(R.string.exit_confirmation)).setMessage(activity3.getResources().getString(R.string.exit_confirmation_message)).setPositiveButton(android.R.string.ok, new FinishOnClickListener(activity3)).setNegativeButton(android.R.string.cancel, null).setIcon(android.R.drawable.ic_dialog_alert).show();
                break;
            case 5:
                ((CourseDetailActivity) this.target).paymentBinding.container.setVisibility(View.VISIBLE);
                break;
            case 6:
                ((CourseInstallmentActivity) this.target).paymentDialogBinding.paymentContainer.setVisibility(View.VISIBLE);
                break;
            case 7:
                EligibilityCalculatorActivity activity4 = (EligibilityCalculatorActivity) this.target;
                // Attempt history is the only field checked here. The model goes to the result
                // screen as an extra.
                if (activity4.calculatorModel.getAttemptHistory() == null) {
                    Toast.makeText(activity4, "Please select attempt history", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("EligibilityCalculatorActivity", "onCreate: " + activity4.calculatorModel.toString());
                    // The bar is forced to 100 just before leaving. finish() then removes this
                    // screen from the back stack.
                    activity4.progressBar.setProgress(100);
                    activity4.progressText.setText("100" + "%");
                    Intent intent = new Intent(activity4, EligibilityCalculatorResultActivity.class);
                    intent.putExtra("calculator_model", activity4.calculatorModel);
                    activity4.startActivity(intent);
                    activity4.finish();
                }
                break;
            case 8:
                ((LiveInteractiveActivity) this.target).onBackPressed();
                break;
            case 9:
                // Switch the live player to full screen landscape
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.target;
                // The flag is set first so other code on the activity can see the full-screen
                // state. A failing hideControls is ignored, so the rest of the switch still
                // happens.
                livePlayer2Activity.isFullScreen = true;
                try {
                    livePlayer2Activity.getPlayerController().hideControls();
                } catch (Exception unused) {
                }
                // Both chat listeners are removed on entering full screen, so no chat updates
                // arrive while in this mode.
                livePlayer2Activity.firebaseViewModel.removeLiveChatListener(livePlayer2Activity.chatListener);
                livePlayer2Activity.firebaseViewModel.removeAdminOrPinnedListener(livePlayer2Activity.chatListener);
                livePlayer2Activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                livePlayer2Activity.setRequestedOrientation(6);
                // Backgrounds turn black and the time texts white, and the control icons swap to
                // matching drawables.
                livePlayer2Activity.binding.playerContainer.setBackground(livePlayer2Activity.getResources().getDrawable(R.color.black));
                livePlayer2Activity.binding.controlsContainer.setBackground(livePlayer2Activity.getResources().getDrawable(R.color.black));
                livePlayer2Activity.binding.currentTimeText.setTextColor(livePlayer2Activity.getResources().getColor(R.color.white));
                livePlayer2Activity.binding.durationText.setTextColor(livePlayer2Activity.getResources().getColor(R.color.white));
                livePlayer2Activity.binding.playButton.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                livePlayer2Activity.binding.pauseButton.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                livePlayer2Activity.binding.forwardButton.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                livePlayer2Activity.binding.replayButton.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                // A layout value of -1 is MATCH_PARENT, so the player fills its parent in both
                // directions.
                livePlayer2Activity.binding.playerLayout.getLayoutParams().height = -1;
                livePlayer2Activity.binding.playerLayout.getLayoutParams().width = -1;
                // Only the exit button stays reachable in full screen.
                livePlayer2Activity.binding.fullscreenButton.setVisibility(View.GONE);
                livePlayer2Activity.binding.exitFullscreenButton.setVisibility(View.VISIBLE);
                break;
            case 10:
                ((MyPurchaseActivity) this.target).paymentBinding.container.setVisibility(View.VISIBLE);
                break;
            case 11:
                ((NewCartActivity) this.target).paymentsBinding.paymentContainer.setVisibility(View.VISIBLE);
                break;
            case 12:
                // Build and show the date of birth picker, starting at today's date
                NewSignUpActivity newSignUpActivity = (NewSignUpActivity) this.target;
                // The same Calendar is passed to the listener and read for today's year, month and
                // day. Those values seed the picker's starting date.
                Calendar instance = Calendar.getInstance();
                DateOfBirthListener dateOfBirthListener = new DateOfBirthListener(instance, newSignUpActivity, 0);
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);
                int day = instance.get(Calendar.DAY_OF_MONTH);
                uk.b_2 datePickerDialog = new uk.b_2();
                Calendar pickerCalendar = Calendar.getInstance(datePickerDialog.i0());
                pickerCalendar.set(Calendar.YEAR, year);
                pickerCalendar.set(Calendar.MONTH, month);
                pickerCalendar.set(Calendar.DAY_OF_MONTH, day);
                datePickerDialog.F = dateOfBirthListener;
                // The picker keeps a clone, not pickerCalendar itself. The clone is passed to
                // tk.c_2.b before it is stored.
                Calendar calendar = (Calendar) pickerCalendar.clone();
                tk.c_2.b(calendar);
                datePickerDialog.E = calendar;
                datePickerDialog.h0 = null;
                // The clone's time zone is copied to the instance field and to the static fields
                // s0, t0 and u0. Static fields are shared, so this change applies to every
                // instance of that class.
                TimeZone timeZone = calendar.getTimeZone();
                datePickerDialog.i0 = timeZone;
                datePickerDialog.E.setTimeZone(timeZone);
                uk.b_2.s0.setTimeZone(timeZone);
                uk.b_2.t0.setTimeZone(timeZone);
                uk.b_2.u0.setTimeZone(timeZone);
                // The version setting depends only on the API level: below 23 gets VERSION_1, and
                // 23 or higher gets VERSION_2.
                datePickerDialog.g0_3 = Build.VERSION.SDK_INT < 23 ? uk.b_2.d_2.VERSION_1 : uk.b_2.d_2.VERSION_2;
                int color = ContextCompat.getColor(newSignUpActivity, R.color.app_color);
                // The app colour is rebuilt with alpha forced to 255, so any transparency in the
                // resource is dropped.
                datePickerDialog.V = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));
                // The string is passed as the tag for the fragment manager.
                datePickerDialog.Z(newSignUpActivity.getSupportFragmentManager(), "Date of Birth");
                break;
            case 13:
                OMRMainActivity omrMainActivity = (OMRMainActivity) this.target;
                // The activity is passed in, so the view model can act on the screen while moving
                // back one question.
                omrMainActivity.omrTestViewModel.goToPreviousQuestion(omrMainActivity);
                break;
            case 14:
                ((BottomSheetDialog) this.target).dismiss();
                break;
            case 15:
                OTPAuthenticationActivity oTPAuthenticationActivity = (OTPAuthenticationActivity) this.target;
                // Four digits are required. A blank value or any other length, such as "123", goes
                // to the OtpTextView's b() call instead of verification.
                String otp = ((OtpTextView) oTPAuthenticationActivity.binding.otpView).getOTP();
                if (AppUtils.isBlank(otp) || otp.length() != 4) {
                    ((OtpTextView) oTPAuthenticationActivity.binding.otpView).b();
                } else {
                    oTPAuthenticationActivity.showLoading();
                    // The last argument is true only when the previous screen was
                    // "SignUpActivity". previousActivity must be non-null, or equals throws.
                    oTPAuthenticationActivity.authViewModel.verifyOTP(oTPAuthenticationActivity.phone, otp, oTPAuthenticationActivity, oTPAuthenticationActivity.previousActivity.equals("SignUpActivity"));
                }
                break;
            case 16:
                // Opens the sign-in screen with the "otp" flag set to true. This screen stays on
                // the back stack.
                Context context = (OTPSignInActivity) this.target;
                Intent intent2 = new Intent(context, SignInActivity.class);
                intent2.putExtra("otp", true);
                context.startActivity(intent2);
                break;
            case 17:
                // The billing helper is never set up, so this always fails
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                break;
            case 18:
                PdfViewerActivity activity5 = (PdfViewerActivity) this.target;
                // The download button is hidden before any branch, including both
                // permission-request branches, so it stays hidden even when no download is queued.
                activity5.showDownloadButton = false;
                String pdfUrl = activity5.pdfUrl;
                String pdfTitle = activity5.pdfTitle;
                ((FloatingActionButton) activity5.binding.downloadButton).setVisibility(View.GONE);
                // On API 33 and above the download is queued with no storage permission check.
                // Older versions need READ_EXTERNAL_STORAGE first.
                if (Build.VERSION.SDK_INT >= 33) {
                    NewDownloadModel newDownloadModel = null;
                    // Any exception from the selected course, such as a null course, switches to
                    // the fallback model. The fallback has no course id and always uses type
                    // "pdf".
                    try {
                        CourseModel selectedCourseModel = activity5.courseViewModel.getSelectedCourseModel();
                        String userData = AppUtils.formatUserData(activity5.loginManager.getUserData(), activity5);
                        // A folder-wise course, with getFolderWiseCourse equal to "1", is stored
                        // as type "pdf-1". Every other value, including null, gives "pdf".
                        String downloadType = Objects.equals(selectedCourseModel.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf";
                        String pdfId = activity5.pdfId;
                        String expiryDate = AppUtils.getExpiryDate(selectedCourseModel);
                        String id = selectedCourseModel.getId();
                        newDownloadModel = new NewDownloadModel("0", pdfTitle, "", pdfUrl, userData, downloadType, "0", pdfId, expiryDate, id, "-1");
                    } catch (Exception e2) {
                        String userData2 = AppUtils.formatUserData(activity5.loginManager.getUserData(), activity5);
                        String pdfId2 = activity5.pdfId;
                        String expiryDate2;
                        // A blank, "-1" or "0" validity gives the default expiry from
                        // getExpiryDate(null). Any other value is taken as a number of months.
                        if (AppUtils.isBlank(activity5.validityMonths) || activity5.validityMonths.equals("-1") || activity5.validityMonths.equals("0")) {
                            expiryDate2 = AppUtils.getExpiryDate((CourseModel) null);
                        } else {
                            // Expires the given number of months from now
                            Calendar expiryCalendar = Calendar.getInstance();
                            // For example, "6" sets the expiry six months ahead of now. A
                            // non-numeric value makes parseInt throw NumberFormatException out of
                            // onClick, because this code is already inside the catch.
                            expiryCalendar.add(Calendar.MONTH, Integer.parseInt(activity5.validityMonths));
                            expiryDate2 = AppUtils.formatDate(expiryCalendar.getTimeInMillis());
                        }
                        newDownloadModel = new NewDownloadModel("0", pdfTitle, "", pdfUrl, userData2, "pdf", "0", pdfId2, expiryDate2, "", "-1");
                    }
                    // An encryption key, when present, is attached and the download is marked with
                    // encryption "1", so the stored file can be read with that key.
                    if (!AppUtils.isBlank(activity5.encryptionKey)) {
                        newDownloadModel.setEncryption("1");
                        newDownloadModel.setKey(activity5.encryptionKey);
                    }
                    // The model is handed over through the download view model, not as an intent
                    // extra. Tab index 1 of the downloads screen is opened.
                    activity5.downloadViewModel.setLatestPdfDownloadModel(newDownloadModel);
                    Intent intent3 = new Intent(activity5, DownloadsActivity.class);
                    intent3.putExtra("tab", 1);
                    activity5.finish();
                    activity5.startActivity(intent3);
                } else if (ContextCompat.checkSelfPermission(activity5, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    NewDownloadModel newDownloadModel2 = null;
                    try {
                        CourseModel selectedCourseModel2 = activity5.courseViewModel.getSelectedCourseModel();
                        String userData3 = AppUtils.formatUserData(activity5.loginManager.getUserData(), activity5);
                        String downloadType2 = Objects.equals(selectedCourseModel2.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf";
                        String pdfId3 = activity5.pdfId;
                        String expiryDate3 = AppUtils.getExpiryDate(selectedCourseModel2);
                        String id2 = selectedCourseModel2.getId();
                        newDownloadModel2 = new NewDownloadModel("0", pdfTitle, "", pdfUrl, userData3, downloadType2, "0", pdfId3, expiryDate3, id2, "-1");
                    } catch (Exception e3) {
                        // This fallback ignores validityMonths and always uses the default expiry,
                        // unlike the API 33 path.
                        String userData4 = AppUtils.formatUserData(activity5.loginManager.getUserData(), activity5);
                        String pdfId4 = activity5.pdfId;
                        newDownloadModel2 = new NewDownloadModel("0", pdfTitle, "", pdfUrl, userData4, "pdf", "0", pdfId4, AppUtils.getExpiryDate((CourseModel) null), "", "-1");
                    }
                    if (!AppUtils.isBlank(activity5.encryptionKey)) {
                        newDownloadModel2.setEncryption("1");
                        newDownloadModel2.setKey(activity5.encryptionKey);
                    }
                    activity5.downloadViewModel.setLatestPdfDownloadModel(newDownloadModel2);
                    Intent intent4 = new Intent(activity5, DownloadsActivity.class);
                    intent4.putExtra("tab", 1);
                    activity5.finish();
                    activity5.startActivity(intent4);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity5, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(activity5, activity5.getResources().getString(R.string.storage_permission), Toast.LENGTH_LONG).show();
                    ActivityCompat.requestPermissions(activity5, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                } else {
                    ActivityCompat.requestPermissions(activity5, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                break;
            case 19:
                ((SearchActivity) this.target).finish();
                break;
            case 20:
                SignUpActivity signUpActivity = (SignUpActivity) this.target;
                Intent intent5 = new Intent(signUpActivity, SignInActivity.class);
                // Finishing before the start means back from sign-in will not return here. The new
                // activity still launches, because the call comes from a finishing activity.
                signUpActivity.finish();
                signUpActivity.startActivity(intent5);
                break;
            case 21:
                Context context2 = (SignUpWithExtraFieldsActivity) this.target;
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call. No installed dialer makes startActivity throw, which the catch turns into
                // a toast.
                Intent intent6 = new Intent("android.intent.action.DIAL");
                intent6.setData(Uri.parse("tel:0123456789"));
                try {
                    context2.startActivity(intent6);
                } catch (Exception e) {
                    Toast.makeText(context2, "No App Found", Toast.LENGTH_SHORT).show();
                }
                break;
            case 22:
                d5.j_2 appEventsLogger;
                SliderCourseActivity activity6 = (SliderCourseActivity) this.target;
                // Nothing happens without a selected course, including the analytics event.
                if (activity6.selectedCourse != null) {
                    Timber.d(activity6.selectedCourse.toString());
                    // Only log the event when the Facebook settings are present
                    if (AppUtils.isBlank(AppUtils.getStringResource(R.string.facebook_app_id)) || AppUtils.isBlank(AppUtils.getStringResource(R.string.fb_login_protocol_scheme)) || AppUtils.isBlank(AppUtils.getStringResource(R.string.facebook_client_token))) {
                        appEventsLogger = null;
                    } else {
                        appEventsLogger = new d5.j_2(Appx.instance);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", activity6.selectedCourse.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", activity6.selectedCourse.getCourseName());
                    if (appEventsLogger != null) {
                        appEventsLogger.b("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    // A course already paid for ("1") or priced "0" opens directly in
                    // MyCourseActivity. Otherwise, an empty pricing plan list goes straight to
                    // purchase with plan "-1", and a non-empty one shows the plan dialog.
                    if ("1".equals(activity6.selectedCourse.getIsPaid()) || "0".equals(activity6.selectedCourse.getPrice())) {
                        Intent intent7 = new Intent(activity6, MyCourseActivity.class);
                        intent7.putExtra("courseid", activity6.selectedCourse.getId());
                        intent7.putExtra("testid", activity6.selectedCourse.getTest_series_id());
                        intent7.putExtra("isPurchased", activity6.selectedCourse.getIsPaid());
                        activity6.startActivity(intent7);
                    } else if (AppUtils.isEmpty(activity6.selectedCourse.getPricingPlans())) {
                        activity6.startPurchase("-1");
                    } else {
                        activity6.showPricingPlansDialog();
                    }
                }
                break;
            case 23:
                StreamingActivity activity7 = (StreamingActivity) this.target;
                String webUrl = "";
                // DRM videos need a quality model. Without one, the toast is shown and the break
                // leaves the switch, so nothing is saved and no player opens.
                if (activity7.isDrmVideo) {
                    if (activity7.qualityModel != null) {
                        Timber.d("Model : %s", activity7.recordModel.toString());
                        Timber.d("qualityModel : %s", activity7.qualityModel.toString());
                        try {
                            // URLEncoder encodes the whole value, including ':' and '/', so the
                            // secured path and key stay intact as query values. If encoding fails,
                            // only a log is written and the launch still goes ahead.
                            webUrl = AppUtils.getBaseUrl() + "drm-player?src=" + URLEncoder.encode(activity7.qualityModel.getPathSecured(), "UTF-8") + "&video_key=" + URLEncoder.encode(activity7.recordModel.getVideoKeySecured(), "UTF-8");
                        } catch (UnsupportedEncodingException e4) {
                            Timber.d("UnsupportedEncodingException : %s", e4.toString());
                        }
                    } else {
                        Toast.makeText(activity7, "Quality is empty", Toast.LENGTH_SHORT).show();
                        break;
                    }
                } else {
                    // Uri.encode keeps ':' and '/' as they are and escapes the rest. For example,
                    // a space in the URL becomes %20 while the scheme and path separators stay
                    // readable.
                    webUrl = AppUtils.getBaseUrl() + "embed?url=" + Uri.encode(activity7.recordModel.getCurrentUrl(), ":/");
                }
                Timber.d("webUrl : %s", webUrl);
                // The embed URL is saved on the record, and the whole record is written as JSON
                // under "SELECTED_RECORD_VIDEO". apply() writes asynchronously, and the player is
                // started without an extra carrying the record.
                activity7.recordModel.setEmbedUrl(webUrl);
                activity7.sharedPreferences.edit().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(activity7.recordModel)).apply();
                Intent intent8 = new Intent(activity7, WebViewPlayerActivity.class);
                intent8.putExtra("hide_download_buttons", true);
                activity7.startActivity(intent8);
                break;
            case 24:
                StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) this.target;
                // Same reset-then-dismiss order as the categorized course screen, so filters are
                // cleared whenever this button closes the dialog.
                studyMaterialActivity.filterHelper.reset();
                studyMaterialActivity.filterDialog.dismiss();
                break;
            case 25:
                ((TeacherDetailsActivity) this.target).detailsLayout.setVisibility(View.VISIBLE);
                break;
            case 26:
                ((UpTeacherDetailsActivity) this.target).detailsLayout.setVisibility(View.VISIBLE);
                break;
            case 27:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.target;
                // A tap outside cannot close the rating dialog, so it closes only through its own
                // controls.
                videoDownloadActivity.ratingDialog.setCanceledOnTouchOutside(false);
                ((TextView) videoDownloadActivity.ratingBinding.titleText).setText("Rate this Teacher");
                ((RatingBar) videoDownloadActivity.ratingBinding.ratingBar).setOnRatingBarChangeListener(new RatingBarChangeListener(videoDownloadActivity, 1));
                ((Button) videoDownloadActivity.ratingBinding.submitButton).setOnClickListener(new VideoDownloadClickListener(videoDownloadActivity, 1));
                videoDownloadActivity.ratingDialog.show();
                break;
            case 28:
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.target;
                // The record is concatenated as an object before the ".quizTitleId" text, so the
                // log shows its string form, not the quiz id. trimIndent strips the blank edge
                // lines and common indentation.
                Timber.d(StringsKt.trimIndent("\n                    onCreate: \n                    " + webViewPlayerActivity.allRecordModel + ".quizTitleId\n                    " + webViewPlayerActivity.loginManager.getUserId() + "\n                    "));
                // The quiz is fetched by the record's quiz title id, with the activity passed
                // along to receive the result.
                webViewPlayerActivity.videoQuizViewModel.fetchQuizByTitleId(webViewPlayerActivity, webViewPlayerActivity.allRecordModel.getQuizTitleId());
                break;
            default:
                ((ComboAdapter.ComboViewHolder) this.target).comboCard.callOnClick();
                break;
        }
    }
}
