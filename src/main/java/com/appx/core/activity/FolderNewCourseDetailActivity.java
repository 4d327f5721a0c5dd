package com.appx.core.activity;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;

import app.binding.PaymentsBinding;
import app.listeners.ActivityClickListener2;

/** A folder course opened by its "id" (from a slider or a notification): its page, and buying it. */
public class FolderNewCourseDetailActivity extends SliderCourseActivity {
    public static final int REQUEST_CODE = 0;

    public PaymentsBinding paymentsBinding;
    /** 1 when the course's book is taken with it. */
    public int selectedType;

    @Override
    protected View.OnClickListener buyListener() {
        return new ActivityClickListener2(this, 9);
    }

    @Override
    protected int purchaseType() {
        return PurchaseType.FolderCourse.getKey();
    }

    /** The buy button, once the price has been checked. */
    public void proceedToBuy() {
        buySelectedCourse();
    }

    public void buyCourse(CourseModel course) {
        openPayment(course);
    }

    /** Orders the course (with the book when isBookSelected) and opens the checkout. */
    public void openPayment(CourseModel course) {
        purchaseCourse(Integer.parseInt(course.getId()), purchaseType(), 0, isBookSelected,
                new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
    }

    /** Goes on with the course as chosen in the book dialog (selectedType). */
    public void openCourse(CourseModel course) {
        isBookSelected = selectedType;
        openPayment(course);
    }
}
