/*
 * Routes a click to one of twelve branches chosen by type: cases 0 to 10, and a default for any
 * other value. Each branch acts on the screen or adapter in target, using up to two extra objects
 * in arg1 and arg2. The constructors only fill these final fields. onClick casts them to the
 * classes the chosen case expects, so a listener built with the wrong objects for its type fails
 * with ClassCastException at click time. The payment cases dismiss a bottom sheet before starting
 * a purchase, payment or course screen. The rest open recordings, mark a quiz answer, confirm a
 * deletion or relabel a quiz button.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.AllRecordsAdapter;
import app.adapter.CourseContentAdapter;
import app.adapter.DialogClickListener;
import app.adapter.DownloadListAdapter;
import app.adapter.LiveVideoAdapter2;
import app.adapter.QuizAdapter;
import app.binding.PaymentsBinding;
import app.callback.ProgressTracker;
import app.ui.CourseBottomSheetFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.FolderCourseFragment;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.logging.Logger;
import app.text.TextUtils;
import app.util.AppUtils;

import java.util.Objects;

public final class ActionClickListener3 implements View.OnClickListener {
    // Selects which of the click actions below runs.
    public final int type;
    /**
     * Payload whose class depends on type: a BottomSheetDialog in cases 0, 1, 2 and default, a
     * CustomOrderModel in 3 and 10, an answer string in 4, an AllRecordModel in 5 and 7, a Context
     * in 6, a QuizTitleModel in 8 and a LiveVideoModel in 9.
     */
    public final Object arg1;
    /**
     * The screen, fragment or adapter the chosen case acts on; it must be the exact class that
     * case casts to.
     */
    public final Object target;
    /**
     * Second payload: a CourseModel in the payment cases, a Boolean array in case 4, an ImageView
     * close button in cases 5, 7 and 9, a download item in case 6 and a view holder in case 8.
     */
    public final Object arg2;

    /**
     * Used for the cases that take a dialog in arg1 and a course in arg2: 0, 1, 2 and the default
     * branch.
     */
    public ActionClickListener3(BottomSheetDialog bottomSheetDialog, Object target, CourseModel courseModel, int type) {
        this.type = type;
        this.arg1 = bottomSheetDialog;
        this.target = target;
        this.arg2 = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.arg1;
                CourseModel courseModel = (CourseModel) this.arg2;
                // Fails fast with NullPointerException when target is null, before the dialog is
                // dismissed.
                Objects.requireNonNull(categorizedCourseActivity);
                dialog.dismiss();
                // bookOption is set to 0 and then passed straight to showPaymentOptions, so this
                // path always opens the options with 0. The course id must parse as an int, or
                // Integer.parseInt throws NumberFormatException after the dialog has closed.
                categorizedCourseActivity.bookOption = 0;
                categorizedCourseActivity.showPaymentOptions(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel, categorizedCourseActivity, categorizedCourseActivity.bookOption, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                break;
            case 1:
                BottomSheetDialog paymentDialog = (BottomSheetDialog) this.arg1;
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.target;
                CourseModel courseModel2 = (CourseModel) this.arg2;
                paymentDialog.dismiss();
                // bookOption is reset to 0 before buyCourse runs, the same value case 0 uses.
                folderCourseDetailActivity.bookOption = 0;
                folderCourseDetailActivity.buyCourse(courseModel2);
                break;
            case 2:
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.target;
                paymentDialog = (BottomSheetDialog) this.arg1;
                CourseModel courseModel3 = (CourseModel) this.arg2;
                // Sets bookOption to 1, unlike cases 0 and 1, before the course screen is opened.
                folderLevelCoursesActivity.bookOption = 1;
                paymentDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", courseModel3);
                bundle.putString("activity", "FolderCourseDetailActivity");
                new CourseBottomSheetFragment().setArguments(bundle);
                // The course opened is the one held in the activity's courseModel field, not the
                // arg2 course.
                CourseModel courseModel4 = folderLevelCoursesActivity.courseModel;
                folderLevelCoursesActivity.openCourse(courseModel4);
                break;
            case 3:
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) this.target;
                CourseModel courseModel5 = (CourseModel) this.arg2;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.arg1;
                // The dialog dismissed here comes from the activity, because arg1 holds the order
                // in this case.
                BottomSheetDialog paymentDialog2 = linkedCourseActivity.paymentDialog;
                paymentDialog2.dismiss();
                BharatXViewModel bharatXViewModel = linkedCourseActivity.bharatXViewModel;
                PaymentViewModel paymentViewModel = linkedCourseActivity.paymentViewModel;
                String price = courseModel5.getPrice();
                // Any "EMI - " text is removed before the price goes to getTransactionPrice; for
                // example, a price of "EMI - 1500" is passed on as "1500".
                String transactionPrice = paymentViewModel.getTransactionPrice(TextUtils.replace(price, "EMI - ", ""));
                // Long.parseLong throws NumberFormatException if the transaction price is not a
                // whole number; by then the dialog is already closed and no payment starts.
                long parseLong = Long.parseLong(transactionPrice);
                int itemType2 = customOrderModel.getItemType();
                int itemId2 = customOrderModel.getItemId();
                PaymentsBinding paymentsBinding = linkedCourseActivity.paymentsBinding;
                // Starts the payment with the parsed amount, the order's item type and id, and the
                // current text of the payment form's input field.
                bharatXViewModel.initiatePayment(linkedCourseActivity, parseLong, itemType2, itemId2, paymentsBinding.inputText.getText().toString());
                break;
            case 4:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.target;
                String answer = (String) this.arg1;
                // The next two lines clear option one to white (-1 is the opaque white ARGB value)
                // and mark option two with the selected drawable.
                Boolean[] answered = (Boolean[]) this.arg2;
                ((TextView) livePlayer1Activity.optionsBinding.optionOne).setBackgroundColor(-1);
                ((TextView) livePlayer1Activity.optionsBinding.optionTwo).setBackgroundResource(R.drawable.option_selected_drawable);
                answer.equals(((TextView) livePlayer1Activity.optionsBinding.optionTwo).getText().toString());
                // Writes through the array the creator passed in, so any holder of the same
                // Boolean array sees that an option was chosen.
                answered[0] = Boolean.TRUE;
                break;
            case 5:
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.target;
                AllRecordModel allRecordModel = (AllRecordModel) this.arg1;
                View closeButton = (ImageView) this.arg2;
                // recordTracker may be null, so the record is reported only when a tracker is set;
                // the listener call below has no such check.
                ProgressTracker progressTracker = courseContentAdapter.recordTracker;
                if (progressTracker != null) {
                    progressTracker.onRecordOpened(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                courseContentAdapter.listener.onRecordPlayed(allRecordModel);
                // Clicking the close button from code runs its handler before the player activity
                // starts.
                closeButton.callOnClick();
                // The player activity is started from the adapter's activity with an intent that
                // carries no extras.
                courseContentAdapter.activity.startActivity(new Intent(courseContentAdapter.activity, PlayerRecordYoutube2Activity.class));
                break;
            case 6:
                DownloadListAdapter downloadListAdapter = (DownloadListAdapter) this.target;
                Context context = (Context) this.arg1;
                DownloadListAdapter.DownloadItem downloadItem = (DownloadListAdapter.DownloadItem) this.arg2;
                // Fails fast if the adapter is null, since the delete handler is built around it.
                Objects.requireNonNull(downloadListAdapter);
                // The positive button deletes through a DialogClickListener bound to this adapter
                // and item. The negative button has no listener, so it only closes the dialog.
                new AlertDialog.Builder(context).setMessage(context.getString(R.string.delete_title)).setPositiveButton(R.string.delete, new DialogClickListener(downloadListAdapter, downloadItem)).setNegativeButton(R.string.cancel, null).show();
                break;
            case 7:
                AllRecordsAdapter allRecordsAdapter = (AllRecordsAdapter) this.target;
                AllRecordModel allRecordModel2 = (AllRecordModel) this.arg1;
                View closeButton2 = (ImageView) this.arg2;
                Objects.requireNonNull(allRecordsAdapter);
                Logger.debug(allRecordModel2.toString());
                closeButton2.callOnClick();
                // Both download links go to startStreaming, with true as the last argument.
                allRecordsAdapter.startStreaming(allRecordModel2, allRecordModel2.getDownloadLink(), allRecordModel2.getDownloadLink2(), true);
                break;
            case 8:
                final QuizAdapter quizAdapter = (QuizAdapter) this.target;
                QuizTitleModel quizTitleModel = (QuizTitleModel) this.arg1;
                QuizAdapter.QuizViewHolder quizViewHolder = (QuizAdapter.QuizViewHolder) this.arg2;
                quizAdapter.quizListener.onQuizClick(quizTitleModel);
                // checkattempt must be a numeric string, or Integer.parseInt throws after the quiz
                // listener has already been notified. A value of 1 relabels the button as
                // reattempt; any other value leaves the text unchanged.
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    quizViewHolder.binding.quizAttempt.setText(AppUtils.getString(R.string.reattempt));
                    break;
                }
                break;
            case 9:
                LiveVideoAdapter2 liveVideoAdapter2 = (LiveVideoAdapter2) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.arg1;
                View closeButton3 = (ImageView) this.arg2;
                // The recording is opened before the close button is clicked, the reverse of the
                // order in cases 5 and 7.
                liveVideoAdapter2.openRecordedStream(liveVideoModel);
                closeButton3.callOnClick();
                break;
            case 10:
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) this.target;
                CourseModel courseModel6 = (CourseModel) this.arg2;
                CustomOrderModel customOrderModel2 = (CustomOrderModel) this.arg1;
                // Same flow as case 3, but the dialog, view models and input field come from the
                // fragment.
                BottomSheetDialog paymentDialog3 = folderCourseFragment.paymentDialog;
                paymentDialog3.dismiss();
                BharatXViewModel bharatXViewModel2 = folderCourseFragment.bharatXViewModel;
                PaymentViewModel paymentViewModel2 = folderCourseFragment.paymentViewModel;
                String price2 = courseModel6.getPrice();
                String transactionPrice2 = paymentViewModel2.getTransactionPrice(TextUtils.replace(price2, "EMI - ", ""));
                long parseLong2 = Long.parseLong(transactionPrice2);
                int itemType3 = customOrderModel2.getItemType();
                int itemId3 = customOrderModel2.getItemId();
                PaymentsBinding paymentsBinding2 = folderCourseFragment.paymentsBinding;
                bharatXViewModel2.initiatePayment(folderCourseFragment, parseLong2, itemType3, itemId3, paymentsBinding2.inputText.getText().toString());
                break;
            default:
                BottomSheetDialog paymentDialog4 = (BottomSheetDialog) this.arg1;
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.target;
                CourseModel courseModel7 = (CourseModel) this.arg2;
                paymentDialog4.dismiss();
                // Study material selection is reset to 0 before the payment form opens for the
                // arg2 course.
                folderCourseDetailFragment.setStudyMaterialSelected(0);
                folderCourseDetailFragment.onPaymentFormOpen(courseModel7);
                break;
        }
    }

    /**
     * Used for cases 3 and 10, where the order goes in arg1 and the course in arg2.
     */
    public ActionClickListener3(Object target, CourseModel courseModel, CustomOrderModel customOrderModel, int type) {
        this.type = type;
        this.target = target;
        this.arg2 = courseModel;
        this.arg1 = customOrderModel;
    }

    /**
     * General form for the remaining cases; arg1 and arg2 are stored in the order given.
     */
    public ActionClickListener3(Object target, Object arg1, Object arg2, int type) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
