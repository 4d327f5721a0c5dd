package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import app.adapter.UpSellAdapter;
import app.binding.ComboBookBinding;
import app.binding.PaymentsBinding;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener5;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher5;
import app.listeners.DialogActionClickListener;
import app.payment.BillingHandler;
import app.util.AppUtils;

/**
 * A course ("id") sold together with its linked courses: its page, and buying it: up-sells, the
 * book choice, then the payment sheet (coupon, pay, EMI, Play billing).
 */
public class LinkedCourseActivity extends SliderCourseActivity implements UpSellAdapter.UpSellListener {
    public static final int REQUEST_CODE = 0;

    public PaymentsBinding paymentsBinding;
    public ArrayMap<String, String> upSellItems = new ArrayMap<>();
    /** 1 with the book, 0 without. */
    public int selectedType;
    /** Starts the payment of an order. */
    public PaymentViewModel paymentHandler;
    public BillingHandler playBillingHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentHandler = paymentViewModel;
    }

    /** The buy button: the up-sells first when the course has some. */
    @Override
    protected View.OnClickListener buyListener() {
        return v -> {
            if (courseModel == null) {
                return;
            }
            upSellItems = new ArrayMap<>();
            if (AppUtils.isListEmpty(courseModel.getUpSellModelList())) {
                buyCourse(courseModel);
            } else {
                upSellDialog = PurchaseSheets.upSells(this, this, courseModel, upSellItems, new ActionClickListener(this, courseModel, 3));
            }
        };
    }

    /** The up-sell adapter keeps the picks in upSellItems. */
    @Override
    public void onUpSellToggled(CourseUpSellModel model, boolean selected, CourseModel course) {
    }

    /** The book sheet for a course with a book, else the payment sheet. */
    public void buyCourse(CourseModel course) {
        if (!PurchaseSheets.offersBook(course)) {
            selectedType = 0;
            openCourse(course);
            return;
        }
        ComboBookBinding book = ComboBookBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = PurchaseSheets.bookSheet(this, course.getBookModel(), book);
        ((View) book.proceedButton).setOnClickListener(v -> {
            dialog.dismiss();
            selectedType = 1;
            openCourse(course);
        });
        ((View) book.skipButton).setOnClickListener(new DialogActionClickListener(dialog, this, course, 4));
        dialog.show();
    }

    /** The payment sheet of the course, with the book when selectedType is 1. */
    public void openCourse(CourseModel course) {
        isBookSelected = selectedType;
        preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(upSellItems)).apply();
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(course.getId()), "0", purchaseType(), course.getPrice(), "0",
                String.valueOf(selectedType), course.getCourseName());
        customPaymentViewModel.setCurrentOrderModel(order);
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog = PurchaseSheets.paymentSheet(this, paymentsBinding, course);
        playBillingHelper = new BillingHandler(this, this);
        paymentsBinding.helpButton.setOnClickListener(new ClickActionHandler(this, 12));
        paymentsBinding.applyCouponButton.setOnClickListener(new ActionClickListener5(this, order, 2));
        paymentsBinding.payButton.setOnClickListener(new ClickDispatcher5(this, order, 1));
        paymentsBinding.walletButton.setOnClickListener(new ClickDispatcher4(this, 7));
        paymentsBinding.emiLayout.setOnClickListener(new ActionClickListener3(this, order, course, 3));
        paymentDialog.setOnDismissListener(d -> playBillingHelper.release());
        paymentDialog.show();
    }

    /** The coupon's answer on the payment sheet. */
    @Override
    public void applyDiscount(DiscountModel discount) {
        if (paymentsBinding != null) {
            applyCoupon(paymentsBinding, discount);
        }
    }
}
