/*
 * Routes a single click to one of many screen-specific actions: the int type fixed at construction
 * picks the branch of onClick, and the three untyped fields are cast by that branch, so the
 * constructor arguments must match what the type expects or the click throws ClassCastException.
 * Most branches dismiss a payment sheet and then pass a CourseModel on to the host's payment flow.
 * That happens by opening CourseBottomSheetFragment with a Bundle, by calling the host's own
 * payment method, or by starting a BharatXViewModel payment. The other branches handle a live poll
 * option, an OMR result dialog, job notification links, recent class records and a test result
 * prompt.
 */
package app.listeners;

import app.adapter.JobNotificationAdapter;
import app.adapter.RecentClassesAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OMRMainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.JobNotification;
import com.appx.core.model.OMRTestStatus;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.OMRTestViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.CouponFragment;
import app.ui.CourseBottomSheetFragment;
import app.ui.FolderCourseFragment;
import app.ui.SubscriptionFolderCoursesFragment;
import app.ui.WebViewFragment;

import java.util.Objects;

import app.view.ViewFinder;
import app.text.TextUtils;
import app.callback.ProgressTracker;
import app.util.AppUtils;

public final class CourseOptionClickListener2 implements View.OnClickListener {
    /**
     * Selects the onClick branch: values 0 through 12 have their own cases, and any other value
     * falls to the default branch, which expects a SubscriptionFolderCoursesFragment holder.
     */
    private final int type;
    /**
     * Meaning depends on type: a BottomSheetDialog for the course payment cases, a
     * CustomOrderModel for 5 and default, and for other cases a String, Button, JobNotification,
     * AllRecordModel or CouponFragment.
     */
    private final Object first;
    /**
     * Usually the CourseModel being bought, but a Boolean array for 2, an OMRMainActivity for 8, a
     * view holder for 9, an ImageView for 10 and a Dialog for 12.
     */
    private final Object second;
    /**
     * The object whose fields and methods the branch uses; mostly an activity or fragment, but a
     * Dialog for 8, an adapter for 9 and 10 and a TestPdfModel for 12.
     */
    private final Object holder;

    /**
     * Stores the order model as first and the course as second, the layout that case 5 and the
     * default branch cast back.
     */
    public CourseOptionClickListener2(Object holder, CourseModel singleItem, CustomOrderModel orderModel, int type) {
        this.type = type;
        this.holder = holder;
        this.second = singleItem;
        this.first = orderModel;
    }

    /**
     * Stores the dialog as first, the layout used by the cases that dismiss a passed-in
     * BottomSheetDialog before opening payment.
     */
    public CourseOptionClickListener2(BottomSheetDialog bookSelectionDialog, Object holder, CourseModel singleItem, int type) {
        this.type = type;
        this.first = bookSelectionDialog;
        this.holder = holder;
        this.second = singleItem;
    }

    /**
     * General form for branches whose three objects are not a dialog and a course, such as 2 and 8
     * to 12.
     */
    public CourseOptionClickListener2(Object holder, Object first, Object second, int type) {
        this.type = type;
        this.holder = holder;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CourseActivity courseActivity = (CourseActivity) this.holder;
                BottomSheetDialog paymentDialog = (BottomSheetDialog) this.first;
                CourseModel courseModel = (CourseModel) this.second;
                // The flag is set to 1 before the Bundle is built, so the fragment receives
                // isBookSelected = 1.
                courseActivity.isBookSelected = 1;
                paymentDialog.dismiss();
                Bundle bundle = new Bundle();
                // Integer.parseInt throws NumberFormatException if the course id is not a decimal
                // integer, and by then the dialog is already dismissed.
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", courseActivity.isBookSelected);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.getAmount(courseModel));
                // Case 3 sends this same "CourseActivity" value even though its host is a
                // different activity.
                bundle.putString("activity", "CourseActivity");
                bundle.putSerializable("courseModel", courseModel);
                CourseBottomSheetFragment courseBottomSheetFragment = new CourseBottomSheetFragment();
                courseBottomSheetFragment.setArguments(bundle);
                courseActivity.openFragment(courseBottomSheetFragment);
                return;
            case 1:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.holder;
                BottomSheetDialog paymentDialog2 = (BottomSheetDialog) this.first;
                CourseModel courseModel2 = (CourseModel) this.second;
                // Unlike case 0, the flag is set to 0 here, and that 0 is what reaches
                // openPaymentDialog.
                exampurStyleCourseActivity.isBookSelected = 0;
                paymentDialog2.dismiss();
                int parseInt3 = Integer.parseInt(courseModel2.getId());
                String courseName = courseModel2.getCourseName();
                String price = courseModel2.getPrice();
                String priceWithoutGst = courseModel2.getPriceWithoutGst();
                // The id, the literal 1, name, price, the activity itself, a literal 0 and the
                // flag go to the host's own payment dialog; PaymentDetailsModel carries the price
                // kicker, GST-free price and thumbnail.
                exampurStyleCourseActivity.openPaymentDialog(parseInt3, 1, courseName, price, exampurStyleCourseActivity, 0, exampurStyleCourseActivity.isBookSelected, new PaymentDetailsModel(courseModel2.getPriceKicker(), priceWithoutGst, courseModel2.getCourseThumbnail()));
                return;
            case 2:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.holder;
                String str = (String) this.first;
                Boolean[] boolArr = (Boolean[]) this.second;
                ((TextView) exoLiveActivity.pollBinding.optionOne).setBackgroundColor(-1);
                ((TextView) exoLiveActivity.pollBinding.optionTwo).setBackgroundResource(R.drawable.option_selected_drawable);
                str.equals(((TextView) exoLiveActivity.pollBinding.optionTwo).getText().toString());
                // The array is shared with whoever built this listener, so setting element 0 lets
                // that caller see that an option was chosen.
                boolArr[0] = Boolean.TRUE;
                return;
            case 3:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.holder;
                BottomSheetDialog paymentDialog3 = (BottomSheetDialog) this.first;
                CourseModel courseModel3 = (CourseModel) this.second;
                // Same flow as case 0 for this activity; putting isBookSelected last in the Bundle
                // changes nothing, because Bundle lookups are by key.
                fitAppSliderCourseActivity.isBookSelected = 1;
                paymentDialog3.dismiss();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("id", Integer.parseInt(courseModel3.getId()));
                bundle2.putInt("itemType", 1);
                bundle2.putString("courseName", courseModel3.getCourseName());
                bundle2.putString("amount", AppUtils.getAmount(courseModel3));
                bundle2.putString("activity", "CourseActivity");
                bundle2.putSerializable("courseModel", courseModel3);
                bundle2.putInt("isBookSelected", fitAppSliderCourseActivity.isBookSelected);
                CourseBottomSheetFragment courseBottomSheetFragment2 = new CourseBottomSheetFragment();
                courseBottomSheetFragment2.setArguments(bundle2);
                fitAppSliderCourseActivity.openFragment(courseBottomSheetFragment2);
                return;
            case 4:
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.holder;
                BottomSheetDialog paymentDialog4 = (BottomSheetDialog) this.first;
                CourseModel courseModel4 = (CourseModel) this.second;
                folderCourseDetailActivity.isBookSelected = 1;
                paymentDialog4.dismiss();
                // Only the model and the activity name are sent, so the fragment must take id,
                // price and name from the serialized CourseModel.
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("courseModel", courseModel4);
                bundle3.putString("activity", "FolderCourseDetailActivity");
                CourseBottomSheetFragment courseBottomSheetFragment3 = new CourseBottomSheetFragment();
                courseBottomSheetFragment3.setArguments(bundle3);
                folderCourseDetailActivity.openFragment(courseBottomSheetFragment3);
                return;
            case 5: {
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.holder;
                CourseModel courseModel5 = (CourseModel) this.second;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.first;
                // This branch dismisses the activity's own paymentDialog field rather than a
                // dialog passed to the listener.
                folderLevelCoursesActivity.paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = folderLevelCoursesActivity.bharatXViewModel;
                PaymentViewModel paymentViewModel = folderLevelCoursesActivity.paymentViewModel;
                String price2 = courseModel5.getPrice();
                // Strips the EMI label before pricing, e.g. "EMI - 4999" becomes "4999" before
                // getTransactionPrice; the returned string must be all digits, or Long.parseLong
                // throws.
                String transactionPrice = paymentViewModel.getTransactionPrice(TextUtils.replace(price2, "EMI - ", ""));
                long parseLong = Long.parseLong(transactionPrice);
                int itemType = customOrderModel.getItemType();
                int itemId = customOrderModel.getItemId();
                // The promo code is read from the coupon field at click time and may be an empty
                // string.
                Editable text = folderLevelCoursesActivity.paymentsBinding.couponEditText.getText();
                String promocode = text.toString();
                bharatXViewModel.initiatePayment(folderLevelCoursesActivity, parseLong, itemType, itemId, promocode);
                return;
            }
            case 6:
                BottomSheetDialog paymentDialog5 = (BottomSheetDialog) this.first;
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.holder;
                CourseModel courseModel6 = (CourseModel) this.second;
                paymentDialog5.dismiss();
                // The flag is cleared after the dismiss and before openPayment, which can
                // therefore read isBookSelected as 0.
                folderNewCourseDetailActivity.isBookSelected = 0;
                folderNewCourseDetailActivity.openPayment(courseModel6);
                return;
            case 7:
                MainActivity mainActivity = (MainActivity) this.holder;
                BottomSheetDialog paymentDialog6 = (BottomSheetDialog) this.first;
                CourseModel courseModel7 = (CourseModel) this.second;
                // Mirrors case 1, but on MainActivity.
                mainActivity.isBookSelected = 0;
                paymentDialog6.dismiss();
                int parseInt4 = Integer.parseInt(courseModel7.getId());
                String courseName2 = courseModel7.getCourseName();
                String price3 = courseModel7.getPrice();
                String priceWithoutGst2 = courseModel7.getPriceWithoutGst();
                mainActivity.openPaymentDialog(parseInt4, 1, courseName2, price3, mainActivity, 0, mainActivity.isBookSelected, new PaymentDetailsModel(courseModel7.getPriceKicker(), priceWithoutGst2, courseModel7.getCourseThumbnail()));
                return;
            case 8:
                Dialog dialog = (Dialog) this.holder;
                // The first object is cast to Button, so it must be a Button even though it is
                // only used as a TextView.
                TextView textview = (Button) this.first;
                OMRMainActivity omrMainActivity = (OMRMainActivity) this.second;
                dialog.dismiss();
                // When the button reads as the view_result string, the result is fetched with
                // getTestOmrWithUrl(…, false); any other label shows a toast and closes the
                // activity.
                if (Objects.equals(textview.getText(), AppUtils.getStringResource(R.string.view_result))) {
                    OMRTestViewModel omrTestViewModel = omrMainActivity.omrTestViewModel;
                    omrTestViewModel.getTestOmrWithUrl(omrMainActivity, false);
                    return;
                }
                // The activity finishes after the toast is queued.
                Toast.makeText(omrMainActivity, omrMainActivity.getResources().getString(R.string.result_would_be_declared_soon), Toast.LENGTH_LONG).show();
                omrMainActivity.finish();
                return;
            case 9:
                JobNotificationAdapter jobNotificationAdapter = (JobNotificationAdapter) this.holder;
                JobNotification jobNotification = (JobNotification) this.first;
                JobNotificationAdapter.ViewHolder viewHolder = (JobNotificationAdapter.ViewHolder) this.second;
                // A null or empty link only shows a toast. A link that contains ".pdf" anywhere,
                // e.g. "a/b.pdf?x=1", opens PdfViewerActivity with save_flag "0". Every other link
                // opens in a WebViewFragment in cf_fragment_container.
                if (!AppUtils.isNullOrEmpty(jobNotification.getLink())) {
                    if (jobNotification.getLink().contains(".pdf")) {
                        Intent intent = new Intent(jobNotificationAdapter.activity, PdfViewerActivity.class);
                        intent.putExtra("url", jobNotification.getLink());
                        intent.putExtra("title", jobNotification.getTitle());
                        intent.putExtra("save_flag", "0");
                        jobNotificationAdapter.activity.startActivity(intent);
                        return;
                    }
                    ViewFinder.showFragment(jobNotificationAdapter.activity, R.id.cf_fragment_container, WebViewFragment.newInstance(jobNotification.getLink()), "WebViewFragment");
                    return;
                }
                Toast.makeText(viewHolder.binding.root.getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
                return;
            case 10:
                RecentClassesAdapter recentClassesAdapter = (RecentClassesAdapter) this.holder;
                AllRecordModel allRecordModel = (AllRecordModel) this.first;
                ImageView imageView = (ImageView) this.second;
                ProgressTracker progressTracker = recentClassesAdapter.videoRecordListener;
                // The progress listener is optional and is skipped when null, but
                // listener.onRecordSelected is called without a null check.
                if (progressTracker != null) {
                    progressTracker.updateProgress(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                recentClassesAdapter.listener.onRecordSelected(allRecordModel);
                // The image view's own click handling runs after the record listener and before
                // the download screen opens.
                imageView.callOnClick();
                recentClassesAdapter.activity.startActivity(new Intent(recentClassesAdapter.activity, VideoDownloadActivity.class));
                return;
            case 11:
                BottomSheetDialog paymentDialog7 = (BottomSheetDialog) this.first;
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) this.holder;
                CourseModel courseModel8 = (CourseModel) this.second;
                paymentDialog7.dismiss();
                // Marks study material as selected (1) before the payment sheet opens, so the
                // sheet can read it.
                folderCourseFragment.setStudyMaterialSelected(1);
                folderCourseFragment.openPaymentSheet(courseModel8);
                return;
            case 12:
                TestPdfModel testPdfModel = (TestPdfModel) this.holder;
                CouponFragment couponFragment = (CouponFragment) this.first;
                Dialog dialog2 = (Dialog) this.second;
                // The result is shown only when getShowResult is exactly "1"; the test status is
                // set to ENDED before showTestResult runs, and the dialog is dismissed on both
                // paths.
                if (Objects.equals("1", testPdfModel.getShowResult())) {
                    OMRTestViewModel omrTestViewModel2 = couponFragment.omrTestViewModel;
                    omrTestViewModel2.setTestStatus(OMRTestStatus.ENDED);
                    couponFragment.showTestResult(testPdfModel);
                } else {
                    Toast.makeText(couponFragment.activity, couponFragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                dialog2.dismiss();
                return;
            default: {
                // Reached for any type outside 0 to 12; same EMI payment steps as case 5, but on
                // SubscriptionFolderCoursesFragment.
                SubscriptionFolderCoursesFragment subscriptionFolderCoursesFragment = (SubscriptionFolderCoursesFragment) this.holder;
                CourseModel courseModel9 = (CourseModel) this.second;
                CustomOrderModel customOrderModel2 = (CustomOrderModel) this.first;
                subscriptionFolderCoursesFragment.paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel2 = subscriptionFolderCoursesFragment.bharatXViewModel;
                PaymentViewModel paymentViewModel2 = subscriptionFolderCoursesFragment.paymentViewModel;
                String price2 = courseModel9.getPrice();
                String transactionPrice = paymentViewModel2.getTransactionPrice(TextUtils.replace(price2, "EMI - ", ""));
                long parseLong = Long.parseLong(transactionPrice);
                int itemType = customOrderModel2.getItemType();
                int itemId = customOrderModel2.getItemId();
                Editable text = subscriptionFolderCoursesFragment.paymentsBinding.couponEditText.getText();
                String promocode = text.toString();
                bharatXViewModel2.initiatePayment(subscriptionFolderCoursesFragment, parseLong, itemType, itemId, promocode);
                return;
            }
        }
    }
}
