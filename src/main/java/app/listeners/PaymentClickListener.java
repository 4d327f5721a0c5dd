/*
 * Handles the coupon apply and installment pay buttons for several checkout screens, picking the
 * host's concrete class from type. Types 0 and 1 validate the coupon text and send a
 * DiscountRequestModel to the host's payment view model. Type 2 and any other value close the
 * installment dialog and start a BharatXViewModel payment for the selected course's installment
 * amount.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;

import app.util.AppUtils;

public final class PaymentClickListener implements View.OnClickListener {
    /**
     * 0 = BookOrderDetailActivity coupon, 1 = CategorizedCourseActivity coupon, 2 =
     * CourseDetailActivity installment, anything else = FitAppSliderCourseActivity installment.
     */
    private final int type;
    /**
     * Cast to the concrete activity in each branch, so it must match type.
     */
    private final CheckoutActivity host;
    private final int itemType;
    private final int itemId;

    public PaymentClickListener(CheckoutActivity host, int itemType, int itemId, int type) {
        this.type = type;
        this.host = host;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BookOrderDetailActivity bookOrderDetailActivity = (BookOrderDetailActivity) this.host;
                int itemType = this.itemType;
                int itemId = this.itemId;
                Editable text = bookOrderDetailActivity.paymentsBinding.couponEditText.getText();
                int length = text.length();
                boolean isEmpty = true;
                // Only a zero-length field counts as empty here, so a coupon of spaces is sent to
                // the server.
                if (!(length == 0)) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    Toast.makeText(bookOrderDetailActivity, bookOrderDetailActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                PaymentViewModel paymentViewModel = bookOrderDetailActivity.paymentViewModel;
                // The second DiscountRequestModel field is always an empty string; item type and
                // id are sent as decimal strings, e.g. 3 and 57 become "3" and "57".
                paymentViewModel.discount(bookOrderDetailActivity, new DiscountRequestModel(bookOrderDetailActivity.paymentsBinding.couponEditText.getText().toString(), "", String.valueOf(itemType), String.valueOf(itemId)));
                return;
            }
            case 1: {
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.host;
                int itemType = this.itemType;
                int itemId = this.itemId;
                // Unlike case 0, the text is trimmed first, so a field of only spaces shows the
                // coupon alert.
                if (categorizedCourseActivity.paymentsBinding.couponEditText.getText().toString().trim().isEmpty()) {
                    // The toast and discount call use the activity's activity field as context,
                    // not the activity itself.
                    Toast.makeText(categorizedCourseActivity.activity, categorizedCourseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                categorizedCourseActivity.coursePaymentViewModel.discount(categorizedCourseActivity.activity, new DiscountRequestModel(categorizedCourseActivity.paymentsBinding.couponEditText.getText().toString(), "", String.valueOf(itemType), String.valueOf(itemId)));
                return;
            }
            case 2: {
                CourseDetailActivity courseDetailActivity = (CourseDetailActivity) this.host;
                int itemType = this.itemType;
                int itemId = this.itemId;
                // The dialog closes first, so with a null or empty installment amount the click
                // just closes it and does nothing more.
                courseDetailActivity.installmentDialog.dismiss();
                if (!AppUtils.isNullOrEmpty(courseDetailActivity.selectedCourse.getInstallmentAmount())) {
                    // The installment amount must be a whole-number string, e.g. "2500"; a decimal
                    // such as "2500.00" makes Long.parseLong throw.
                    long parseLong = Long.parseLong(courseDetailActivity.selectedCourse.getInstallmentAmount());
                    String promoCode = courseDetailActivity.paymentsBinding.couponEditText.getText().toString();
                    courseDetailActivity.bharatXViewModel.initiatePayment(courseDetailActivity, parseLong, itemType, itemId, promoCode);
                    return;
                }
                return;
            }
            default: {
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.host;
                int itemType = this.itemType;
                int itemId = this.itemId;
                // Same installment flow as case 2, on FitAppSliderCourseActivity.
                fitAppSliderCourseActivity.installmentDialog.dismiss();
                if (!AppUtils.isNullOrEmpty(fitAppSliderCourseActivity.selectedCourse.getInstallmentAmount())) {
                    long parseLong = Long.parseLong(fitAppSliderCourseActivity.selectedCourse.getInstallmentAmount());
                    String promoCode = fitAppSliderCourseActivity.paymentsBinding.couponEditText.getText().toString();
                    fitAppSliderCourseActivity.bharatXViewModel.initiatePayment(fitAppSliderCourseActivity, parseLong, itemType, itemId, promoCode);
                    return;
                }
                return;
            }
        }
    }
}
