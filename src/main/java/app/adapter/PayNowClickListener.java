package app.adapter;

import android.app.Dialog;
import android.view.View;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.google.gson.Gson;

import app.payment.PurchaseDialogHelper;
import app.ui.DoubtFragment;
import app.ui.FolderCourseFragment;
import app.ui.SubscriptionFolderCoursesFragment;

/**
 * "Pay now" and similar buttons, by kind: 8 a doubt's camera pick, 9 the upsell sheet's proceed
 * (FolderCourseFragment), 10 pay now on a SubscriptionFolderCoursesFragment sheet, 11 pay now (Play
 * billing) on the test-series purchase sheet (PurchaseDialogHelper).
 */
public final class PayNowClickListener implements View.OnClickListener {
    public final Object target;
    public final Object arg;
    public final int kind;

    public PayNowClickListener(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8: {
                ((Dialog) target).dismiss();
                ((DoubtFragment) arg).takePhoto();
                return;
            }
            case 9: {
                FolderCourseFragment fragment = (FolderCourseFragment) target;
                fragment.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragment.getUpSellSelectedItems())).apply();
                fragment.upSellDialog.dismiss();
                fragment.openPaymentSheet((CourseModel) arg);
                return;
            }
            case 10: {
                SubscriptionFolderCoursesFragment fragment = (SubscriptionFolderCoursesFragment) target;
                fragment.paymentViewModel.initiatePayment(fragment, (CustomOrderModel) arg);
                return;
            }
            default: {
                PurchaseDialogHelper helper = (PurchaseDialogHelper) target;
                ((Dialog) arg).dismiss();
                helper.playBillingHelper.launchPurchase();
            }
        }
    }
}
