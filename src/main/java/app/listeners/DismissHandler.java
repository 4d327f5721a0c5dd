/*
 * Runs when a dialog is dismissed and passes the target screen's preferences, with one or two key
 * names, to androidx.activity.e.m. Variant 0 targets a book-order screen, variants 1 and 2 target
 * a folder-course activity and a payment-form activity, and any other value targets a checkout
 * fragment. The target is cast only at dismissal, so a target that does not match its variant
 * fails at that point.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.PaymentFormActivity;

import app.ui.CheckoutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    /**
     * 0, 1 and 2 have their own cases. Every other value treats target as a CheckoutFragment.
     */
    public final int variant;
    public final Object target;

    public DismissHandler(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0:
                BookOrderDetailActivity bookOrderDetailActivity = (BookOrderDetailActivity) this.target;
                int bookOrderCode = BookOrderDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bookOrderDetailActivity, "this$0");
                // This branch passes only the price-without-GST key, while the other three
                // branches also pass the discount-model key first.
                androidx.activity.e.m(bookOrderDetailActivity.preferences, "PRICE_WITHOUT_GST");
                return;
            case 1:
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.target;
                int folderCourseCode = FolderCourseDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                // The discount-model key goes before the price key, and the two branches below use
                // the same order.
                androidx.activity.e.m(folderCourseDetailActivity.preferences, "SELECTED_DISCOUNT_MODEL");
                androidx.activity.e.m(folderCourseDetailActivity.preferences, "PRICE_WITHOUT_GST");
                return;
            case 2:
                PaymentFormActivity paymentFormActivity = (PaymentFormActivity) this.target;
                int paymentFormCode = PaymentFormActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
                androidx.activity.e.m(paymentFormActivity.preferences, "SELECTED_DISCOUNT_MODEL");
                androidx.activity.e.m(paymentFormActivity.preferences, "PRICE_WITHOUT_GST");
                return;
            default:
                CheckoutFragment checkoutFragment = (CheckoutFragment) this.target;
                int checkoutCode = CheckoutFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                androidx.activity.e.m(checkoutFragment.preferences, "SELECTED_DISCOUNT_MODEL");
                androidx.activity.e.m(checkoutFragment.preferences, "PRICE_WITHOUT_GST");
                return;
        }
    }
}
