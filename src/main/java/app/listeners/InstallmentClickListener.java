/*
 * Starts an installment payment from one of two screens. Type 0 uses a CategorizedCourseActivity
 * and the course's installment amount; any other type uses a PDFDynamicCategoryActivity and an
 * amount string. Both branches first close the screen's payment dialog, then pass itemType, itemId
 * and the input field's text to the view model's initiatePayment.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.model.CourseModel;
import app.util.AppUtils;

public final class InstallmentClickListener implements View.OnClickListener {
    public final int type;
    public final int itemType;
    public final CheckoutActivity target;
    public final int itemId;
    /**
     * A CourseModel for type 0 and an amount string for every other type.
     */
    public final Object arg;

    public InstallmentClickListener(CheckoutActivity checkoutActivity, Object arg, int itemType, int itemId, int type) {
        this.type = type;
        this.target = checkoutActivity;
        this.arg = arg;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.target;
                CourseModel courseModel = (CourseModel) this.arg;
                int itemType = this.itemType;
                int itemId = this.itemId;
                categorizedCourseActivity.paymentDialog.dismiss();
                // The installment amount must be a whole-number string, otherwise Long.parseLong
                // throws after the dialog has closed.
                categorizedCourseActivity.bharatXViewModel.initiatePayment(categorizedCourseActivity, Long.parseLong(courseModel.getInstallmentAmount()), itemType, itemId, categorizedCourseActivity.paymentsBinding.inputText.getText().toString());
                break;
            default:
                PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity) this.target;
                String amount = (String) this.arg;
                int itemType2 = this.itemType;
                int itemId2 = this.itemId;
                pDFDynamicCategoryActivity.paymentDialog.dismiss();
                // A blank amount leaves the dialog closed and starts no payment. Otherwise "EMI -
                // " is removed before parsing, so "EMI - 2000" becomes 2000.
                if (!AppUtils.isBlank(amount)) {
                    pDFDynamicCategoryActivity.bharatXViewModel.initiatePayment(pDFDynamicCategoryActivity, Long.parseLong(amount.replace("EMI - ", "")), itemType2, itemId2, pDFDynamicCategoryActivity.inputText.getText().toString());
                    break;
                }
                break;
        }
    }
}
