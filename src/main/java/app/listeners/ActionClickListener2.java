/*
 * Lets one View.OnClickListener class serve several buttons: the int kind picks a branch in
 * onClick, and the three Object slots target, extra and item are cast to the types that branch
 * expects. Callers must pair each kind with objects of the matching types, or the cast throws
 * ClassCastException when the view is tapped. Each instance keeps only the references given to its
 * constructor, and nothing is shared between instances.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;

import app.adapter.CourseContentAdapter;
import app.adapter.CourseDetailHandler;
import app.adapter.AllRecordsAdapter;
import app.adapter.FolderAdapter;
import app.adapter.LiveVideoAdapter2;
import app.binding.CourseItemBinding22;
import app.binding.CourseItemBinding3;
import app.binding.PaymentsBinding;
import app.callback.ProgressTracker;
import app.ui.SubscriptionFolderCoursesFragment;
import app.text.TextUtils;
import app.util.AppUtils;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Branches 0 to 7 each have their own case; any other value, including the 8 set by the
     * three-argument constructor, runs the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * extra and item change type from branch to branch: for example, extra is a bottom-sheet
     * dialog in kind 0 but an ImageView in kind 7.
     */
    public final Object extra;
    public final Object item;

    /**
     * The parameter order here is (target, item, extra), while the other four-argument constructor
     * takes (target, extra, item), so swapping constructors silently swaps the payloads.
     */
    public ActionClickListener2(Object target, CourseModel item, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    public ActionClickListener2(Object target, Object extra, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.item = item;
    }

    /**
     * Sets kind to 8, which has no case of its own, so a tap runs the default branch: dismiss the
     * sheet and show payment options for the course.
     */
    public ActionClickListener2(com.google.android.material.bottomsheet.BottomSheetDialog bookSelectionDialog, SubscriptionFolderCoursesFragment subscriptionFolderCoursesFragment, CourseModel courseModel) {
        this.kind = 8;
        this.extra = bookSelectionDialog;
        this.target = subscriptionFolderCoursesFragment;
        this.item = courseModel;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                FolderLevelCoursesActivity activity = (FolderLevelCoursesActivity) target;
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) extra;
                CourseModel singleItem = (CourseModel) item;
                // bookSelection is set to 0 before the sheet closes and proceedWithCourse runs, so
                // that call already finds the reset value on the activity.
                activity.bookSelection = 0;
                dialog.dismiss();
                activity.proceedWithCourse(singleItem);
                break;
            }
            case 1: {
                FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) target;
                CourseModel courseModel = (CourseModel) item;
                CustomOrderModel orderModel = (CustomOrderModel) extra;
                // The dialog is dismissed before any parsing, so it is already closed even if
                // Long.parseLong below throws.
                activity.paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = activity.bharatXViewModel;
                PaymentViewModel paymentViewModel = activity.paymentViewModel;
                String price = courseModel.getPrice();
                // The "EMI - " prefix is stripped before conversion, so a price of "EMI - 1500"
                // reaches getTransactionPrice as "1500".
                String transactionPrice = paymentViewModel.getTransactionPrice(TextUtils.replace(price, "EMI - ", ""));
                // Throws NumberFormatException unless the transaction price is a plain integer
                // string; an empty or decimal value fails.
                long parseLong = Long.parseLong(transactionPrice);
                int itemType = orderModel.getItemType();
                int itemId = orderModel.getItemId();
                PaymentsBinding paymentsBinding = activity.paymentsBinding;
                bharatXViewModel.initiatePayment(activity, parseLong, itemType, itemId, paymentsBinding.paymentInput.getText().toString());
                break;
            }
            case 2: {
                LivePlayer1Activity activity = (LivePlayer1Activity) target;
                String answer = (String) extra;
                Boolean[] answered = (Boolean[]) item;
                ((TextView) activity.optionsBinding.optionA).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) activity.optionsBinding.optionB).setBackgroundColor(-1);
                answer.equals(((TextView) activity.optionsBinding.optionA).getText().toString());
                // The array is held by reference, so whoever created this listener sees
                // answered[0] become TRUE.
                answered[0] = Boolean.TRUE;
                break;
            }
            case 3: {
                CourseContentAdapter adapter = (CourseContentAdapter) target;
                AllRecordModel model = (AllRecordModel) extra;
                ImageView close = (ImageView) item;
                ProgressTracker progressTracker = adapter.recordTracker;
                // recordTracker may be null; then tracking is skipped, but the record is still
                // reported and the download screen still opens.
                if (progressTracker != null) {
                    progressTracker.trackRecord(model.getId(), model.getYtFlag());
                }
                adapter.listener.onRecordPlayed(model);
                // callOnClick runs close's own click listener, as if it had been tapped, before
                // the new activity starts.
                close.callOnClick();
                adapter.activity.startActivity(new Intent(adapter.activity, VideoDownloadActivity.class));
                break;
            }
            case 4: {
                CourseItemBinding3 binding = (CourseItemBinding3) target;
                CourseModel course = (CourseModel) item;
                FolderAdapter adapter = (FolderAdapter) extra;
                Context context = binding.root.getContext();
                String courseName = course.getCourseName();
                String id = course.getId();
                String courseThumbnail = course.getCourseThumbnail();
                String price = course.getPrice();
                String mrp = course.getMrp();
                String test_series_id = course.getTest_series_id();
                PurchaseType type = PurchaseType.FolderCourse;
                // Branches 4 and 5 build the same FolderCourse notification from the course's
                // name, id, thumbnail, price, MRP and test series id, and differ only in the
                // follow-up call.
                AppUtils.showPurchaseNotification(context,
                        new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, test_series_id, type));
                adapter.listener.onCourseInfo(course);
                break;
            }
            case 5: {
                CourseItemBinding22 binding = (CourseItemBinding22) target;
                CourseModel course = (CourseModel) item;
                CourseDetailHandler handler = (CourseDetailHandler) extra;
                Context context = binding.root.getContext();
                String courseName = course.getCourseName();
                String id = course.getId();
                String courseThumbnail = course.getCourseThumbnail();
                String price = course.getPrice();
                String mrp = course.getMrp();
                String test_series_id = course.getTest_series_id();
                PurchaseType type = PurchaseType.FolderCourse;
                AppUtils.showPurchaseNotification(context,
                        new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, test_series_id, type));
                handler.courseListener.selectCourse(course.getId(), Boolean.TRUE);
                break;
            }
            case 6: {
                AllRecordsAdapter adapter = (AllRecordsAdapter) target;
                AllRecordModel model = (AllRecordModel) extra;
                ImageView close = (ImageView) item;
                // Same sequence as branch 3, but it uses this adapter's playerListener and
                // actionListener and opens the YouTube record player.
                ProgressTracker progressTracker = adapter.playerListener;
                if (progressTracker != null) {
                    progressTracker.trackRecord(model.getId(), model.getYtFlag());
                }
                adapter.actionListener.saveCurrentRecord(model);
                close.callOnClick();
                adapter.activity.startActivity(new Intent(adapter.activity, PlayerRecordYoutube2Activity.class));
                break;
            }
            case 7: {
                LiveVideoAdapter2 adapter = (LiveVideoAdapter2) target;
                ImageView close = (ImageView) extra;
                LiveVideoModel video = (LiveVideoModel) item;
                close.callOnClick();
                adapter.openLivePlayer(video);
                break;
            }
            default: {
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) extra;
                SubscriptionFolderCoursesFragment fragment = (SubscriptionFolderCoursesFragment) target;
                CourseModel model = (CourseModel) item;
                dialog.dismiss();
                // The selection is set to 1 before showPaymentOptions runs for the course.
                fragment.setStudyMaterialSelected(1);
                fragment.showPaymentOptions(model);
                break;
            }
        }
    }
}
