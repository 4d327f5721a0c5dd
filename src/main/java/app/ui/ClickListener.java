/*
 * Maps one click to one of nine handlers, chosen by action, for payment, course, quiz, test and
 * download screens. The constructor fixes the action, target and payload, and onClick casts target
 * and payload to the types its case expects, so they must be built together. Actions 0 to 7 each
 * have their own case, and every other value falls to the book-selection handler. Most handlers
 * read or change state on the host fragment or sheet, such as its selected plan, dialogs, view
 * models or preferences, and then call back into it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentsBinding;
import app.json.JsonMapper;
import app.util.AppUtils;

import java.util.Objects;

/**
 * Click listener that runs one of several handlers, chosen by its action index.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Picks the switch case in onClick; any value outside 0 to 7 runs the default branch.
     */
    public final int action;
    /**
     * Target and payload are cast to case-specific types on each click, so a pair that does not
     * match the action fails with ClassCastException when clicked, not when the listener is built.
     */
    public final Object target;
    public final Object payload;

    public ClickListener(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View ignored) {
        switch (action) {
            case 0: {
                PaymentBottomSheet self = (PaymentBottomSheet) target;
                CourseModel item = (CourseModel) payload;
                // The notification is built from the course's name, id, thumbnail, price, MRP and
                // test series id before showMessage runs for the same course id.
                AppUtils.showPurchaseNotification(self.context,
                        new PurchaseNotificationModel(item.getCourseName(), item.getId(),
                                item.getCourseThumbnail(), item.getPrice(), item.getMrp(),
                                item.getTest_series_id(), PurchaseType.Course));
                self.showMessage(item.getId(), false);
                break;
            }
            case 1: {
                PaymentBottomSheet self = (PaymentBottomSheet) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                // The plan selection is reset before the dialog closes and reload runs, so the
                // reload sees plan 0.
                self.selectedPlan = 0;
                dialog.dismiss();
                self.reload();
                break;
            }
            case 2: {
                FolderCourseFragment self = (FolderCourseFragment) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;
                int i = FolderCourseFragment.NO_VALUE;
                PaymentsBinding paymentsBinding = self.paymentsBinding;
                // The emptiness check uses trimmed text, so a coupon made only of spaces gets the
                // coupon alert toast and no request is sent.
                if (paymentsBinding.couponInput.getText().toString().trim().length() == 0) {
                    Toast.makeText(self.requireContext(), self.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = self.paymentViewModel;
                    PaymentsBinding paymentsBinding2 = self.paymentsBinding;
                    // The discount request carries the coupon text, an empty second field, and the
                    // order's item type and item id turned into strings; the fragment is passed as
                    // the result receiver.
                    paymentViewModel.discount(self, new DiscountRequestModel(paymentsBinding2.couponInput.getText().toString(), "", String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId())));
                }
                break;
            }
            case 3: {
                FolderCourseDetailFragment self = (FolderCourseDetailFragment) target;
                CourseModel courseModel = (CourseModel) payload;
                int i = FolderCourseDetailFragment.DEFAULT_VALUE;
                // The upsell dialog is dismissed only if it is showing, so a click with the dialog
                // already closed does not dismiss it again.
                Dialog dialog = self.upSellDialog;
                if (dialog.isShowing()) {
                    Dialog dialog2 = self.upSellDialog;
                    dialog2.dismiss();
                }
                // The upsell prices are stored as JSON under COURSE_UPSELL_ITEMS before
                // onPaymentFormOpen runs.
                self.preferences.edit()
                        .putString("COURSE_UPSELL_ITEMS", new JsonMapper().toJson(self.getUpSellPrices()))
                        .apply();
                self.onPaymentFormOpen(courseModel);
                break;
            }
            case 4: {
                VideoDownloadFragment self = (VideoDownloadFragment) target;
                View v = (View) payload;
                // With an empty search query this case does nothing; otherwise it hides the
                // downloads and closes the soft keyboard for the clicked view's window.
                if (!self.searchQuery.isEmpty()) {
                    self.hideDownloads();
                    ((InputMethodManager) self.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                    break;
                }
                break;
            }
            case 5: {
                QuizFragment self = (QuizFragment) target;
                final Dialog dialog = (Dialog) payload;
                int i = QuizFragment.DEFAULT_INDEX;
                Objects.requireNonNull(self);
                // The dialog is dismissed before the quiz is submitted through the live quiz view
                // model.
                dialog.dismiss();
                self.quizLiveViewModel.submitQuiz();
                break;
            }
            case 6: {
                // The roles are swapped here: the target is the test model and the payload is the
                // fragment.
                TestTitleModel testTitleModel = (TestTitleModel) target;
                TestSubjectiveFragment self = (TestSubjectiveFragment) payload;
                int i = TestSubjectiveFragment.DEFAULT_VALUE;
                // Only a showResult value exactly equal to "1" fetches the attempt; null or any
                // other value shows the show_result_error toast.
                if ("1".equals(testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = self.testSeriesViewModel;
                    testSeriesViewModel.getTestAttempt(self, testTitleModel);
                    break;
                } else {
                    android.widget.Toast.makeText(self.context, self.requireActivity().getResources().getString(R.string.show_result_error), android.widget.Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            case 7: {
                VideoCourseDetailFragment self = (VideoCourseDetailFragment) target;
                CourseModel courseModel = (CourseModel) payload;
                int i = VideoCourseDetailFragment.defaultFlag;
                androidx.fragment.app.FragmentActivity requireActivity = self.requireActivity();
                String courseName = courseModel.getCourseName();
                String id = courseModel.getId();
                String courseThumbnail = courseModel.getCourseThumbnail();
                String price = courseModel.getPrice();
                String mrp = courseModel.getMrp();
                String test_series_id = courseModel.getTest_series_id();
                AppUtils.showPurchaseNotification(requireActivity, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, test_series_id, PurchaseType.Course));
                // A course with an empty pricing-plan list goes straight on with plan id "-1";
                // otherwise the plan picker is shown.
                if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
                    self.proceedWithPricePlan("-1");
                    return;
                } else {
                    self.showPricingPlans();
                    return;
                }
            }
            // Any action other than 0 to 7 lands here: the book-selection sheet is closed, study
            // material 1 is selected, and then the purchase flow starts.
            default: {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) target;
                VideoCourseDetailFragment self = (VideoCourseDetailFragment) payload;
                int i = VideoCourseDetailFragment.defaultFlag;
                bookSelectionDialog.dismiss();
                self.setSelectedStudyMaterial(1);
                self.startPurchaseFlow();
            }
        }
    }
}
