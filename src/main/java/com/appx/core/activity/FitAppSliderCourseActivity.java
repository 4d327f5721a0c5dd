package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.PricingPlansAdapter;
import app.adapter.UpSellAdapter;
import app.binding.ComboBookBinding;
import app.binding.PaymentsBinding;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener6;
import app.listeners.InsertLeadCallback;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher4;
import app.listeners.CourseOptionClickListener2;
import app.listeners.MultiActionClickListener;
import app.listeners.PaymentClickListener;
import app.listeners.PaymentClickListener3;
import app.util.AppUtils;

/**
 * A course ("id") in the fitness-app style: its page with a demo request and its test series, and
 * buying it: pricing plan, up-sells, the book choice, then the payment sheet (pay, installments).
 */
public class FitAppSliderCourseActivity extends SliderCourseActivity implements UpSellAdapter.UpSellListener,
        PricingPlansAdapter.PricingPlanListener {
    /** The course shown (the same as courseModel). */
    public CourseModel course;
    public ArrayMap<String, String> upSellItems = new ArrayMap<>();
    public PaymentsBinding paymentsBinding;
    public BottomSheetDialog bottomSheetDialog;
    public EditText numberInput;
    public Button submitRequestButton;
    public Button cancelRequestButton;
    /** Closes whichever request-demo dialog is open (its cancel button closes this one). */
    public Dialog dialog;
    public int studyMaterialSelected;
    /** The order the pay button pays, and who hears its outcome (this screen). */
    public CustomOrderModel paymentDetails;
    public CheckoutActivity paymentListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentListener = this;
        dialog = new Dialog(this) {
            @Override
            public void dismiss() {
                if (requestDemoDialog != null) {
                    requestDemoDialog.dismiss();
                }
            }
        };
        PurchaseSheets.addButton(this, R.string.b_test_series, new ClickActionHandler(this, 6));
    }

    @Override
    protected View.OnClickListener demoRequestListener() {
        return new ClickDispatcher4(this, 4);
    }

    @Override
    public void showCourseItem(CourseModel model) {
        super.showCourseItem(model);
        course = model;
    }

    @Override
    protected View.OnClickListener buyListener() {
        return new ClickDispatcher2(this, 6);
    }

    /** A bought or free course opens its tabs. */
    public void openCourse(String courseId, String testSeriesId, String isPaid) {
        PurchaseSheets.openBoughtCourse(this, courseId, testSeriesId, isPaid);
    }

    /** The course's test series, among its tabs. */
    public void openTestSeries(String courseId, String testSeriesId, String isPaid) {
        openCourse(courseId, testSeriesId, isPaid);
    }

    @Override
    public void onPricingPlanSelected(CourseModel model, CoursePricingPlansModel plan) {
        bottomSheetDialog.dismiss();
        buyCourse(model, plan.getId());
    }

    /** Buys under a pricing plan ("-1" for none): the up-sells first when the course has some. */
    public void buyCourse(CourseModel model, String planId) {
        paymentViewModel.insertLeads(new InsertLeadCallback(this), "Buy now", Integer.parseInt(model.getId()), PurchaseType.Course.getKey());
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        upSellItems = new ArrayMap<>();
        if (AppUtils.isListEmpty(model.getUpSellModelList())) {
            chooseBook(model);
        } else {
            upSellDialog = PurchaseSheets.upSells(this, this, model, upSellItems, new ActionClickListener(this, model, 0));
        }
    }

    /** The up-sell adapter keeps the picks in upSellItems. */
    @Override
    public void onUpSellToggled(CourseUpSellModel model, boolean selected, CourseModel course) {
    }

    /** The book sheet for a course with a book, else the payment sheet. */
    private void chooseBook(CourseModel model) {
        PaymentDetailsModel details = new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getCourseThumbnail());
        if (!PurchaseSheets.offersBook(model)) {
            startPayment(Integer.parseInt(model.getId()), PurchaseType.Course.getKey(), model.getCourseName(),
                    (int) (PurchaseSheets.rupees(model.getPrice()) * 100), 0, 0, details);
            return;
        }
        ComboBookBinding book = ComboBookBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = PurchaseSheets.bookSheet(this, model.getBookModel(), book);
        ((View) book.proceedButton).setOnClickListener(new ActionClickListener6(this, sheet, model, 2));
        ((View) book.skipButton).setOnClickListener(new MultiActionClickListener(this, sheet, model, 3));
        ((View) book.bookImage).setOnClickListener(new CourseOptionClickListener2(this, sheet, model, 3));
        sheet.show();
    }

    /** After the up-sells: the course with them, at pricePaise. */
    public void initiatePurchase(int itemId, int itemType, String title, int pricePaise, int studyMaterial, int book,
                                 PaymentDetailsModel details) {
        showPaymentSheet(itemId, itemType, title, pricePaise, studyMaterial, book);
    }

    /** With the book. */
    public void makePayment(int itemId, int itemType, String title, int pricePaise, int book, int mode, PaymentDetailsModel details) {
        paymentMode = mode;
        showPaymentSheet(itemId, itemType, title, pricePaise, studyMaterialSelected, book);
    }

    /** Without the book. */
    public void startPayment(int itemId, int itemType, String title, int pricePaise, int book, int studyMaterial,
                             PaymentDetailsModel details) {
        showPaymentSheet(itemId, itemType, title, pricePaise, studyMaterial, book);
    }

    /** The payment sheet of an order at pricePaise: price, coupon, pay, installments. */
    private void showPaymentSheet(int itemId, int itemType, String title, int pricePaise, int studyMaterial, int book) {
        isBookSelected = book;
        CourseModel shown = selectedCourse;
        paymentDetails = new CustomOrderModel(itemId, "0", itemType, String.valueOf(pricePaise / 100.0), String.valueOf(studyMaterial),
                String.valueOf(book), title);
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog = PurchaseSheets.paymentSheet(this, paymentsBinding, shown);
        installmentDialog = paymentDialog;
        paymentsBinding.originalPrice.setText(AppUtils.formatPrice(pricePaise / 100.0));
        paymentsBinding.helpButton.setOnClickListener(v -> paymentsBinding.detailsLayout.setVisibility(View.VISIBLE));
        paymentsBinding.applyCouponButton.setOnClickListener(v -> applyCouponCode(itemType, itemId));
        paymentsBinding.payButton.setOnClickListener(new PaymentClickListener3(this, studyMaterial, book, 1));
        String installment = shown.getInstallmentAmount();
        paymentsBinding.installmentButton.setVisibility(AppUtils.isNullOrEmpty(installment) || "0".equals(installment)
                || "-1".equals(installment) ? View.GONE : View.VISIBLE);
        paymentsBinding.installmentButton.setOnClickListener(new PaymentClickListener(this, itemType, itemId, 3));
        paymentDialog.show();
    }

    private void applyCouponCode(int itemType, int itemId) {
        String code = paymentsBinding.couponInput.getText().toString().trim();
        if (code.isEmpty()) {
            android.widget.Toast.makeText(this, R.string.coupon_alert, android.widget.Toast.LENGTH_SHORT).show();
        } else {
            paymentViewModel.discount(this, new com.appx.core.model.DiscountRequestModel(code, "", String.valueOf(itemType), String.valueOf(itemId)));
        }
    }

    /** Shows a sheet (such as the book's delivery form) over the course. */
    public void openFragment(Fragment fragment) {
        addFragment(fragment);
    }

    /** The coupon's answer on the payment sheet. */
    @Override
    public void applyDiscount(DiscountModel discount) {
        if (paymentsBinding != null) {
            applyCoupon(paymentsBinding, discount);
        }
    }
}
