/*
 * Routes clicks from many screens through one class: the action code picks a case in onClick, and
 * the three Object fields carry that case's inputs, cast back to the types the case expects.
 * Several cases dismiss a bottom sheet and start or prepare a payment; others toggle installment
 * selection, mark a report option, play a recording, confirm a download deletion, open a quiz,
 * open or buy a course, open or resume a test, or request access. Callers must pair each action
 * code with objects of matching types, since a mismatch fails as a ClassCastException only when
 * the view is clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseInstallationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.CourseContentAdapter;
import app.adapter.DownloadAdapter;
import app.adapter.DownloadDeleteListener;
import app.adapter.EmptyCourseAdapter;
import app.adapter.InstallmentAdapter;
import app.adapter.QuizAdapter;
import app.adapter.RecyclerAdapter;
import app.binding.CourseDetailBinding;
import app.binding.InstallmentBinding;
import app.config.AppConfig;
import app.logging.Logger;
import app.ui.CheckoutFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.FolderCourseFragment;
import app.ui.VideoCourseDetailFragment;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; 0 to 13 have their own cases and any other value runs the
     * access-request default.
     */
    public final int action;
    public final Object first;
    public final Object host;
    public final Object second;

    /**
     * Takes the dialog before the fragment but stores the fragment as host and the dialog as
     * first, the layout cases 11 and 12 read; the action code still comes last.
     */
    public MultiActionClickListener(BottomSheetDialog bookSelectionDialog, CheckoutFragment fragment, CourseModel courseModel, int i) {
        this.action = i;
        this.first = bookSelectionDialog;
        this.host = fragment;
        this.second = courseModel;
    }

    /**
     * Generic form: arguments map in order to host, first and second; for example
     * ExoLiveClickListener5 passes (activity, "", flags, 2), giving case 2 the activity, an empty
     * text and the shared flag array.
     */
    public MultiActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.host = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Fixes action 9; the context goes to host and is checked against CourseActivity and
     * MainActivity when clicked.
     */
    public MultiActionClickListener(CourseModel courseModel, Context context, EmptyCourseAdapter adapter) {
        this.action = 9;
        this.second = courseModel;
        this.host = context;
        this.first = adapter;
    }

    /**
     * Fixes action 13, with the order model in first and the course in second.
     */
    public MultiActionClickListener(FolderCourseDetailFragment fragment, CourseModel courseModel, CustomOrderModel orderModel) {
        this.action = 13;
        this.host = fragment;
        this.second = courseModel;
        this.first = orderModel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CategorizedCourseActivity categorizedActivity = (CategorizedCourseActivity)this.host;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog)this.first;
                CourseModel courseModel = (CourseModel)this.second;
                bookSelectionDialog.dismiss();
                // Sets studyMaterialSelected to 1 and passes that field into startPayment;
                // Integer.parseInt on the id throws NumberFormatException if the id is not
                // numeric.
                categorizedActivity.studyMaterialSelected = 1;
                categorizedActivity.startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel, categorizedActivity, categorizedActivity.studyMaterialSelected, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            case 1:
                CourseActivity courseActivity = (CourseActivity)this.host;
                BottomSheetDialog bookSelectionDialog2 = (BottomSheetDialog)this.first;
                CourseModel courseModel2 = (CourseModel)this.second;
                // Same flow as case 0 but with study material 0, the price string instead of the
                // model, and the 0 and selection arguments in swapped positions.
                courseActivity.studyMaterialSelected = 0;
                bookSelectionDialog2.dismiss();
                courseActivity.startPayment(Integer.parseInt(courseModel2.getId()), 1, courseModel2.getCourseName(), courseModel2.getPrice(), courseActivity, 0, courseActivity.studyMaterialSelected, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getPriceWithoutGst(), courseModel2.getCourseThumbnail()));
                return;
            case 2:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity)this.host;
                String selectedText = (String)this.first;
                Boolean[] selectTab = (Boolean[])this.second;
                ((TextView)exoLiveActivity.reportBinding.firstOption).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView)exoLiveActivity.reportBinding.secondOption).setBackgroundColor(-1);
                // the comparison result is not used; any tap marks the option as chosen
                selectedText.equals(((TextView)exoLiveActivity.reportBinding.firstOption).getText().toString());
                selectTab[0] = Boolean.TRUE;
                return;
            case 3:
                FitAppSliderCourseActivity fitAppActivity = (FitAppSliderCourseActivity)this.host;
                BottomSheetDialog bookSelectionDialog3 = (BottomSheetDialog)this.first;
                CourseModel courseModel3 = (CourseModel)this.second;
                fitAppActivity.studyMaterialSelected = 0;
                bookSelectionDialog3.dismiss();
                // The amount comes from the activity's own courseModel price scaled by 100, so a
                // price of "499" is sent as 49900; a non-numeric price throws before startPayment
                // runs.
                fitAppActivity.startPayment(Integer.parseInt(courseModel3.getId()), 1, courseModel3.getCourseName(), Integer.parseInt(fitAppActivity.courseModel.getPrice()) * 100, 0, fitAppActivity.studyMaterialSelected, new PaymentDetailsModel(courseModel3.getPriceKicker(), courseModel3.getPriceWithoutGst(), courseModel3.getCourseThumbnail()));
                return;
            case 4:
                LivePlayer1Activity livePlayerActivity = (LivePlayer1Activity)this.host;
                Boolean[] reportTab = (Boolean[])this.first;
                Dialog dialog = (Dialog)this.second;
                // Unboxes the shared flag: TRUE confirms the report and closes the dialog,
                // otherwise the dialog stays open with a prompt to pick an issue.
                if (reportTab[0] == true) {
                    Toast.makeText(livePlayerActivity.context, livePlayerActivity.context.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                    return;
                }
                Toast.makeText(livePlayerActivity.context, livePlayerActivity.context.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                return;
            case 5:
                CourseInstallationModel courseInstallationModel = (CourseInstallationModel)this.host;
                InstallmentAdapter installmentAdapter = (InstallmentAdapter)this.first;
                InstallmentBinding installmentBinding = (InstallmentBinding)this.second;
                // Only installments marked selectable and not yet paid can be toggled; any other
                // tap falls through to the toast at the end of this case.
                if (courseInstallationModel.getInsCanselect() == 1 && courseInstallationModel.getInsIspaid() != 1) {
                    ArrayList<CourseInstallationModel> arrayList = installmentAdapter.activity.selectedInstallments;
                    // contains and remove use equals, so a second tap on an already selected
                    // installment unhighlights it and drops it from the list.
                    if (!arrayList.contains(courseInstallationModel)) {
                        CourseInstallmentActivity courseInstallmentActivity = installmentAdapter.activity;
                        CourseInstallationModel installmentToSelect = courseInstallationModel;
                        int selected = 1;
                        ArrayList<CourseInstallationModel> arrayList2 = courseInstallmentActivity.selectedInstallments;
                        // only the installment right after the last paid or selected one may be added
                        boolean consecutive;
                        // With nothing selected, the scan records the insNo of the last paid
                        // installment in list order; the new one must be the next number, or
                        // anything if the recorded value is 0. Example: installments 1 and 2 paid
                        // gives lastPaidInstallmentNo 2, so only installment 3 can start a
                        // selection.
                        if (AppUtils.isListEmpty(arrayList2)) {
                            CourseModel courseModel4 = courseInstallmentActivity.courseModel;
                            for (CourseInstallationModel installment : courseModel4.getInstallationModels()) {
                                if (installment.getInsIspaid() == 1) {
                                    courseInstallmentActivity.lastPaidInstallmentNo = installment.getInsNo();
                                }
                            }
                            int lastPaidNo = courseInstallmentActivity.lastPaidInstallmentNo;
                            if (lastPaidNo != 0 && lastPaidNo + 1 != installmentToSelect.getInsNo()) {
                                consecutive = false;
                            } else {
                                consecutive = true;
                            }
                        } else {
                            ArrayList<CourseInstallationModel> arrayList3 = courseInstallmentActivity.selectedInstallments;
                            // Once something is selected, the new installment must follow the last
                            // one added: with [3, 4] selected only 5 is accepted.
                            if (arrayList3.get(arrayList3.size() - 1).getInsNo() + 1 != installmentToSelect.getInsNo()) {
                                consecutive = false;
                            } else {
                                consecutive = true;
                            }
                        }
                        if (consecutive) {
                            ArrayList<CourseInstallationModel> arrayList4 = courseInstallmentActivity.selectedInstallments;
                            arrayList4.add(installmentToSelect);
                        } else {
                            Toast.makeText(courseInstallmentActivity, "Only consecutive installments can be selected", Toast.LENGTH_SHORT).show();
                            selected = 0;
                        }
                        // selected stays 1 only when the installment was appended, so the row is
                        // highlighted only after it joined the list.
                        if (selected != 0) {
                            installmentAdapter.highlightSelected(installmentBinding);
                            return;
                        }
                        return;
                    } else {
                        installmentAdapter.clearHighlight(installmentBinding);
                        CourseInstallmentActivity courseInstallmentActivity2 = installmentAdapter.activity;
                        CourseInstallationModel installmentToSelect2 = courseInstallationModel;
                        ArrayList<CourseInstallationModel> arrayList5 = courseInstallmentActivity2.selectedInstallments;
                        arrayList5.remove(installmentToSelect2);
                        return;
                    }
                }
                Toast.makeText(((CardView)installmentBinding.card).getContext(), "This installment cannot be paid now", Toast.LENGTH_SHORT).show();
                return;
            case 6:
                AllRecordModel allRecordModel = (AllRecordModel)this.host;
                ImageView close = (ImageView)this.first;
                CourseContentAdapter contentAdapter = (CourseContentAdapter)this.second;
                Logger.debug(allRecordModel.toString());
                // Fires the close image's own click listener first, so its closing work runs
                // before the stream starts; both download links go to playStream.
                close.callOnClick();
                contentAdapter.playStream(allRecordModel, allRecordModel.getDownloadLink(), allRecordModel.getDownloadLink2(), true);
                return;
            case 7:
                DownloadAdapter downloadAdapter = (DownloadAdapter)this.host;
                Context context = (Context)this.first;
                DownloadAdapter.DownloadItem downloadItem = (DownloadAdapter.DownloadItem)this.second;
                // A null negative listener still dismisses the dialog on cancel; deletion runs
                // only through DownloadDeleteListener on the positive button.
                new AlertDialog.Builder(context).setMessage(context.getString(R.string.delete_title)).setPositiveButton(R.string.delete, new DownloadDeleteListener(downloadAdapter, downloadItem)).setNegativeButton(R.string.cancel, null).show();
                return;
            case 8:
                QuizAdapter quizAdapter = (QuizAdapter)this.host;
                QuizTitleModel quizTitleModel = (QuizTitleModel)this.first;
                QuizAdapter.QuizViewHolder quizViewHolder = (QuizAdapter.QuizViewHolder)this.second;
                Logger.debug("QuizTitleModel : %s", quizTitleModel.toString());
                // All three listeners hear about the quiz before the label check; parseInt throws
                // on a non-numeric checkattempt, and only the value 1 relabels the button to
                // reattempt.
                quizAdapter.listener.setSelectedQuiz(quizTitleModel);
                quizAdapter.listener.onQuizTitleClicked(quizTitleModel);
                quizAdapter.quizListener.onQuizClick(quizTitleModel);
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    quizViewHolder.binding.quizAttempt.setText(AppUtils.getStringResource(R.string.reattempt));
                    return;
                }
                return;
            case 9:
                CourseModel courseModel5 = (CourseModel)this.second;
                Context courseContext = (Context)this.host;
                // Objects.equals keeps a null isPaid from throwing; a paid course opens only when
                // the context is a CourseActivity or MainActivity, and any other context does
                // nothing.
                if (Objects.equals("1", courseModel5.getIsPaid())) {
                    if (courseContext instanceof CourseActivity) {
                        ((CourseActivity)courseContext).openCourse(courseModel5.getId(), courseModel5.getTest_series_id(), courseModel5.getIsPaid());
                        return;
                    }
                    if (courseContext instanceof MainActivity) {
                        ((MainActivity)courseContext).openCourse(courseModel5.getId(), courseModel5.getTest_series_id(), courseModel5.getIsPaid());
                    }
                    return;
                }
                String courseName = courseModel5.getCourseName();
                String id = courseModel5.getId();
                String courseThumbnail = courseModel5.getCourseThumbnail();
                String price = courseModel5.getPrice();
                String mrp = courseModel5.getMrp();
                String test_series_id = courseModel5.getTest_series_id();
                // The purchase notification goes out before the price check, so it is sent even
                // when the price is then rejected.
                AppUtils.notifyPurchase(courseContext, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, test_series_id, PurchaseType.Course));
                String price2 = courseModel5.getPrice();
                // A negative price ("EMI - " aside) is rejected only when isPaid is exactly "0";
                // parseInt throws on any other non-numeric price.
                if (Integer.parseInt(price2.replace("EMI - ", "")) < 0 && Objects.equals("0", courseModel5.getIsPaid())) {
                    Toast.makeText(courseContext, courseContext.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                } else if (courseContext instanceof CourseActivity) {
                    CourseActivity targetCourseActivity = (CourseActivity)courseContext;
                    // Without pricing plans the course is bought directly with the argument "-1";
                    // with plans the plans are shown first instead.
                    if (AppUtils.isListEmpty(courseModel5.getPricingPlans())) {
                        targetCourseActivity.purchaseCourse(courseModel5, "-1");
                    } else {
                        targetCourseActivity.showPricingPlans(courseModel5);
                    }
                } else if (courseContext instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity)courseContext;
                    if (AppUtils.isListEmpty(courseModel5.getPricingPlans())) {
                        mainActivity.purchaseCourse(courseModel5, "-1");
                    } else {
                        mainActivity.showPricingPlans(courseModel5);
                    }
                }
                return;
            case 10:
                RecyclerAdapter testAdapter = (RecyclerAdapter)this.host;
                TestTitleModel testTitleModel = (TestTitleModel)this.first;
                RecyclerAdapter.TestViewHolder testViewHolder = (RecyclerAdapter.TestViewHolder)this.second;
                RecyclerAdapter.ItemListener itemListener = testAdapter.itemListener;
                // itemListener is optional and is notified before any check, even when the test
                // then turns out to be unavailable.
                if (itemListener != null) {
                    itemListener.onItemClick();
                }
                // An empty question URL stops the click here, whatever the action button's state.
                if (AppUtils.isTextEmpty(testTitleModel.getTestQuestionUrl())) {
                    Context context2 = testAdapter.context;
                    Toast.makeText(context2, context2.getResources().getString(R.string.test_not_published), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button's activated state decides between opening the test and showing why it
                // cannot be opened.
                if (testViewHolder.binding.actionButton.isActivated()) {
                    AppConfig.refresh();
                    // A test with free flag "0" needs isPurchased set and not "0"; for example
                    // isPurchased "1" lets it through.
                    if ("0".equals(testTitleModel.getFreeFlag()) && (testAdapter.isPurchased == null || "0".equals(testAdapter.isPurchased))) {
                        Toast.makeText(testAdapter.context, "You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Logger.debug("testSeriesViewModel.isTestAttemptPresent(testTitleModel) :%s", testAdapter.testSeriesViewModel.isTestAttemptPresent(testTitleModel));
                    Logger.debug(testTitleModel.toString());
                    long startTime = AppUtils.parseDateTime(testTitleModel.getDateTime(), testAdapter.dateFormat);
                    long endTime = AppUtils.parseDateTime(testTitleModel.getEndDateTime(), testAdapter.dateFormat);
                    // the test may be attempted or resumed only inside its time window
                    boolean withinWindow = testAdapter.currentTime >= startTime && testAdapter.currentTime <= endTime || startTime == endTime || testAdapter.currentTime >= startTime && startTime > endTime || AppUtils.isStartUnrestricted(testTitleModel.getDateTime()) || !AppUtils.isEndRestricted(testTitleModel.getEndDateTime()) || startTime > endTime;
                    // withinWindow holds when current time lies between start and end inclusive,
                    // when start equals end, when start is after end, or when the helpers find the
                    // start unrestricted or the end not restricted; for example start 1000, end
                    // 2000 and current 2500 pass only through those helpers.
                    if (withinWindow && ((!testAdapter.testSeriesViewModel.isTestAttemptPresent(testTitleModel) || !testAdapter.testSeriesViewModel.getTestAttempt(testTitleModel).isCompleted()) && (!testTitleModel.isAttempted() || !testTitleModel.isCompleted()))) {
                        // Inside the window, a test not completed in either the local attempt or
                        // the model is reopened in attempt mode 2 when any attempt exists,
                        // otherwise started fresh.
                        if (testAdapter.testSeriesViewModel.isTestAttemptPresent(testTitleModel) || testTitleModel.isAttempted()) {
                            testAdapter.testSeriesViewModel.setAttemptMode(2);
                            testAdapter.testSeriesViewModel.openTest(testTitleModel);
                            return;
                        } else {
                            testAdapter.testSeriesViewModel.startTest(testTitleModel, false);
                            return;
                        }
                    } else {
                        // Outside the window, or once completed, the test is opened in attempt
                        // mode 3.
                        testAdapter.testSeriesViewModel.setAttemptMode(3);
                        testAdapter.testSeriesViewModel.openTest(testTitleModel);
                        return;
                    }
                } else if ((testAdapter.testSeriesViewModel.isTestAttemptPresent(testTitleModel) && testAdapter.testSeriesViewModel.getTestAttempt(testTitleModel).isCompleted()) || (testTitleModel.isAttempted() && testTitleModel.isCompleted())) {
                    Context context3 = testAdapter.context;
                    Toast.makeText(context3, context3.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                    return;
                } else if (!testAdapter.testSeriesViewModel.isTestAttemptPresent(testTitleModel) && !testTitleModel.isAttempted()) {
                    Context context4 = testAdapter.context;
                    Toast.makeText(context4, context4.getResources().getString(R.string.attempt_disabled_error), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Context context5 = testAdapter.context;
                    Toast.makeText(context5, context5.getResources().getString(R.string.resume_disabled_error), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 11:
                BottomSheetDialog bookSelectionDialog4 = (BottomSheetDialog)this.first;
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment)this.host;
                CourseModel courseModel6 = (CourseModel)this.second;
                bookSelectionDialog4.dismiss();
                // Same pattern as case 12 but with study material 0 and the payment sheet instead
                // of the payment form.
                folderCourseFragment.setStudyMaterialSelected(0);
                folderCourseFragment.openPaymentSheet(courseModel6);
                return;
            case 12:
                BottomSheetDialog bookSelectionDialog5 = (BottomSheetDialog)this.first;
                FolderCourseDetailFragment folderDetailFragment = (FolderCourseDetailFragment)this.host;
                CourseModel courseModel7 = (CourseModel)this.second;
                bookSelectionDialog5.dismiss();
                folderDetailFragment.setStudyMaterialSelected(1);
                folderDetailFragment.onPaymentFormOpen(courseModel7);
                return;
            case 13:
                FolderCourseDetailFragment paymentFragment = (FolderCourseDetailFragment)this.host;
                CourseModel courseModel8 = (CourseModel)this.second;
                CustomOrderModel customOrderModel = (CustomOrderModel)this.first;
                BottomSheetDialog paymentDialog = paymentFragment.paymentDialog;
                paymentDialog.dismiss();
                // Long.parseLong needs getTransactionPrice to return digits only, after "EMI - "
                // is stripped from the price; the sheet is dismissed first, and the text typed in
                // the payments input field is sent with the payment.
                paymentFragment.bharatXViewModel.initiatePayment(paymentFragment, Long.parseLong(paymentFragment.paymentViewModel.getTransactionPrice(courseModel8.getPrice().replace("EMI - ", ""))), customOrderModel.getItemType(), customOrderModel.getItemId(), paymentFragment.paymentsBinding.inputField.getText().toString());
                return;
            default:
                CourseDetailBinding detailBinding = (CourseDetailBinding)this.host;
                VideoCourseDetailFragment videoFragment = (VideoCourseDetailFragment)this.first;
                CourseModel courseModel9 = (CourseModel)this.second;
                // The button is relabelled, greyed and disabled before the request is sent, so
                // further taps cannot send it again while it is on screen.
                detailBinding.requestAccessButton.setText(AppUtils.getStringResource(R.string.access_requested));
                detailBinding.requestAccessButton.setBackground(videoFragment.requireActivity().getResources().getDrawable(R.drawable.round_button_grey));
                detailBinding.requestAccessButton.setEnabled(false);
                CourseViewModel courseViewModel = videoFragment.courseViewModel;
                VideoCourseDetailFragment detailFragment = videoFragment.fragment;
                courseViewModel.itemAccessRequests(detailFragment, courseModel9);
                return;
        }
    }
}
