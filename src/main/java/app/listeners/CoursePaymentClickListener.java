/*
 * Handles the confirm tap of a payment dialog on three screens, with the constructor-chosen mode
 * deciding how the stored owner and item are cast and which payment path runs. Modes 0 and 1 send
 * a long price through the owner's bharatXViewModel along with the text from its input field.
 * Every other mode sends the product title and price string through the store's payment view
 * model. Each path dismisses the owner's payment dialog first.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.ProductDataItem;

/**
 * A {@code View.OnClickListener} binding the target activity ({@code CourseActivity},
 * {@code OfflineCenterCoursesActivity}, or {@code StoreActivity}), shared locals, and an
 * integer mode selecting which action to perform.
 */
public final class CoursePaymentClickListener implements View.OnClickListener {
    /**
     * Mode 0 casts owner to CourseActivity with item as a price string, and 1 casts it to
     * OfflineCenterCoursesActivity with item as an OfflineCenterCourseModel. Any other value casts
     * it to StoreActivity with item as a ProductDataItem; a mismatched pairing fails with
     * ClassCastException on click.
     */
    public final int mode;
    public final GoogleSignInHelper owner;
    public final int itemId;
    public final int planId;
    public final Object item;

    public CoursePaymentClickListener(final GoogleSignInHelper owner, final Object item, final int itemId, final int planId, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.itemId = itemId;
        this.planId = planId;
    }

    /**
     * Fixes the mode at 2 so clicks take the store path.
     */
    public CoursePaymentClickListener(final StoreActivity owner, final int itemId, final int planId, final ProductDataItem productDataItem) {
        this.mode = 2;
        this.owner = owner;
        this.itemId = itemId;
        this.planId = planId;
        this.item = productDataItem;
    }

    public void onClick(final android.view.View view) {
        switch (mode) {
            case 0x0: {
                final CourseActivity courseActivity = (CourseActivity) owner;
                final String priceText = (String) item;
                final int courseItem = itemId;
                final int coursePlan = planId;
                // Strips the "EMI - " prefix, e.g. "EMI - 1200" to "1200", before mapping the text
                // through the transaction helper and parsing the result as a long.
                ;courseActivity.paymentDialog.dismiss();courseActivity.bharatXViewModel.initiatePayment(courseActivity,Long.parseLong(courseActivity.transactionHelper.getTransactionPrice(priceText.replace("EMI - ",""))),courseItem,coursePlan,courseActivity.paymentsBinding.inputText.getText().toString());
                return;
            }
            case 0x1: {
                final OfflineCenterCoursesActivity offlineActivity = (OfflineCenterCoursesActivity) owner;
                final OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) item;
                final int offlineItem = itemId;
                final int offlinePlan = planId;
                // Unlike mode 0, the installment amount is parsed directly, with no prefix removal
                // or transaction-helper mapping.
                offlineActivity.paymentDialog.dismiss();offlineActivity.bharatXViewModel.initiatePayment(offlineActivity,Long.parseLong(offlineCenterCourseModel.getInstallmentAmount()),offlineItem,offlinePlan,offlineActivity.inputField.getText().toString());
                return;
            }
            default: {
                final StoreActivity storeActivity = (StoreActivity) owner;
                final int storeItem = itemId;
                final int storePlan = planId;
                final ProductDataItem productDataItem = (ProductDataItem) item;
                ;storeActivity.paymentDialog.dismiss();storeActivity.paymentViewModel.callPaymentApi(storeActivity.activityContext,storeItem,storePlan,productDataItem.getTitle(),storeActivity.transactionHelper.getTransactionPrice(productDataItem.getPrice()),storeActivity,0);
            }
        }
    }
}
