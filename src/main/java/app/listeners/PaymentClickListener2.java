/*
 * Each constructor stores its arguments in shared fields and fixes the mode. onClick casts the
 * fields back according to that mode, dismisses the screen's dialog, converts the amount through
 * the screen's transaction helper and calls callPaymentApi on its course view model. Because field
 * meanings depend on the mode, each constructor and its case must agree on what every field holds.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A {@code View.OnClickListener} that dismisses a payment dialog and calls
 * the payment API with the captured request parameters. The mode set by the
 * constructor selects the screen: book order details (0), categorized
 * courses (1) or teacher details (2).
 */
public final class PaymentClickListener2 implements View.OnClickListener {
    /**
     * Holds the bottom sheet in mode 0 but the activity itself in modes 1 and 2.
     */
    public final Object dialog;

    // Shared payment-request parameters captured from the enclosing scope.
    public final int itemId;
    public final int planId;
    public final String title;
    /**
     * A string amount in modes 0 and 2; in mode 1 it is the caller Activity passed last to that
     * constructor.
     */
    public final Object amount;
    /**
     * The book-order activity in mode 0, the CourseModel in mode 1 and the caller Activity in mode
     * 2.
     */
    public final Object host;
    public final int extra;
    public final int paymentType;

    public final int mode;

    /** BookOrderDetailActivity payment from a bottom sheet. */
    public PaymentClickListener2(BottomSheetDialog dialog, BookOrderDetailActivity host,
            int itemId, int planId, String title, String amount, int paymentType) {
        this.mode = 0;
        this.dialog = dialog;
        this.host = host;
        this.itemId = itemId;
        this.planId = planId;
        this.title = title;
        this.amount = amount;
        this.extra = 0;
        this.paymentType = paymentType;
    }

    /** CategorizedCourseActivity payment. */
    public PaymentClickListener2(CategorizedCourseActivity dialog, int itemId, int planId, String title,
            CourseModel host, int extra, int paymentType, Activity amount) {
        this.mode = 1;
        this.dialog = dialog;
        this.itemId = itemId;
        this.planId = planId;
        this.title = title;
        this.host = host;
        this.extra = extra;
        this.paymentType = paymentType;
        this.amount = amount;
    }

    /** UpTeacherDetailsActivity payment. */
    public PaymentClickListener2(UpTeacherDetailsActivity dialog, int itemId, int planId, String title,
            String amount, Activity host) {
        this.mode = 2;
        this.dialog = dialog;
        this.itemId = itemId;
        this.planId = planId;
        this.title = title;
        this.amount = amount;
        this.host = host;
        this.extra = 0;
        // This screen passes no extra or payment type, so both reach callPaymentApi as 0.
        this.paymentType = 0;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                androidx.appcompat.app.AppCompatDialog sheet = (BottomSheetDialog) dialog;
                BookOrderDetailActivity orderActivity = (BookOrderDetailActivity) host;
                int item = itemId, plan = planId, extraValue = extra, type = paymentType;
                String titleText = title;
                String amountText = (String) amount;
                
                // Each captured value is null-checked before use. The "EMI - " prefix is stripped,
                // so "EMI - 2500" is converted as "2500", and the activity is passed as both
                // context and caller. An unset courseViewModel throws
                // UninitializedPropertyAccessException after the sheet has already been dismissed.
                ;Intrinsics.checkNotNullParameter(sheet, "$bottomSheetDialog");Intrinsics.checkNotNullParameter(orderActivity, "this$0");Intrinsics.checkNotNullParameter(titleText, "$title");Intrinsics.checkNotNullParameter(amountText, "$amount");sheet.dismiss();CourseViewModel model=orderActivity.courseViewModel;if(model==null){Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");throw null;}model.callPaymentApi(orderActivity,item,plan,titleText,orderActivity.transactionHelper.getTransactionPrice(StringsKt.replace(amountText,"EMI - ","",false)),orderActivity,0,extraValue,type);
                return;
            }
            case 1: {
                CategorizedCourseActivity courseActivity = (CategorizedCourseActivity) dialog;
                int item = itemId, plan = planId, extraValue = extra, type = paymentType;
                String titleText = title;
                CourseModel course = (CourseModel) host;
                Activity callerActivity = (Activity) amount;
                courseActivity.paymentDialog.dismiss();
                // The price comes from getPriceForCourse with the course and the extra value,
                // rather than from a stored amount string.
                courseActivity.courseViewModel.callPaymentApi(courseActivity.activityContext, item, plan, titleText, courseActivity.transactionHelper.getTransactionPrice(courseActivity.getPriceForCourse(course, extraValue)), callerActivity, 0, extraValue, type);
                return;
            }
            default: {
                UpTeacherDetailsActivity teacherActivity = (UpTeacherDetailsActivity) dialog;
                int item = itemId, plan = planId, extraValue = extra, type = paymentType;
                String titleText = title;
                String amountText = (String) amount;
                Activity callerActivity = (Activity) host;
                teacherActivity.paymentDialog.dismiss();
                // The amount goes to the transaction helper unchanged, without the "EMI - "
                // stripping used in mode 0.
                teacherActivity.courseViewModel.callPaymentApi(teacherActivity.activityContext, item, plan, titleText, teacherActivity.transactionHelper.getTransactionPrice(amountText), callerActivity, 0, extraValue, type);
                return;
            }
        }
    }
}
