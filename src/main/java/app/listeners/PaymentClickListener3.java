/*
 * Closes the payment dialog of a course detail screen (type 0) or a slider course screen (any
 * other type). It then calls the payment API with that screen's listener and payment details, a
 * fixed 0, then code1 and code2.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;

public final class PaymentClickListener3 implements View.OnClickListener {
    public final int type;
    public final CheckoutActivity target;
    /**
     * Both codes go to callPaymentApi unchanged, code1 before code2, whatever the type.
     */
    public final int code2;
    public final int code1;

    public PaymentClickListener3(CheckoutActivity checkoutActivity, int code1, int code2, int type) {
        this.type = type;
        this.target = checkoutActivity;
        this.code1 = code1;
        this.code2 = code2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only type 0 selects the course detail screen; every other value falls through to the
        // slider screen cast.
        switch (this.type) {
            case 0:
                CourseDetailActivity courseDetailActivity = (CourseDetailActivity) this.target;
                int firstCode = this.code1;
                int secondCode = this.code2;
                courseDetailActivity.paymentDialog.dismiss();
                courseDetailActivity.paymentViewModel.callPaymentApi(courseDetailActivity.paymentListener, courseDetailActivity.paymentDetails, 0, firstCode, secondCode);
                break;
            default:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.target;
                int firstCode2 = this.code1;
                int secondCode2 = this.code2;
                fitAppSliderCourseActivity.paymentDialog.dismiss();
                fitAppSliderCourseActivity.paymentViewModel.callPaymentApi(fitAppSliderCourseActivity.paymentListener, fitAppSliderCourseActivity.paymentDetails, 0, firstCode2, secondCode2);
                break;
        }
    }
}
