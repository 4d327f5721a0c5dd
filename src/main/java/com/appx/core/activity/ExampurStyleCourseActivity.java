package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import app.adapter.UpSellAdapter;
import app.binding.ComboBookBinding;
import app.binding.PaymentsBinding;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener6;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher;
import app.listeners.CourseOptionClickListener2;
import app.listeners.DialogActionClickListener;
import app.listeners.EmiPaymentClickListener;
import app.listeners.InitiatePaymentClickListener;
import app.listeners.LeadInsertCallback2;
import app.tasks.DelayedTask;
import app.ui.CourseHomeListener;
import app.util.AppUtils;

/**
 * A course ("id") in the Exampur style: its page, a call-back request offered a while after it
 * opens, and buying it: up-sells, the study material choice, then the payment sheet (coupon,
 * pay, EMI). Without an "id" it is the course home (CourseHomeListener: featured courses, the
 * exam-category grid and a tab per category).
 */
public class ExampurStyleCourseActivity extends SliderCourseActivity implements UpSellAdapter.UpSellListener {
    /** How long the page shows before the call-back request is offered. */
    private static final long CALLBACK_PROMPT_DELAY_MS = 10_000;

    public Context context;
    /** The call-back request dialog (callbackDialog is the same one). */
    public Dialog dialog;
    public Dialog callbackDialog;
    /** The payment sheet's views. */
    public PaymentsBinding binding;
    /** Pays in EMIs (BharatX). */
    public BharatXViewModel paymentHelper;
    public PaymentViewModel priceCalculator;
    /** Who hears the payment's outcome: this screen. */
    public CheckoutActivity paymentListener;
    /** 1 when the study material's order form is taken. */
    public int selectedType;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Started without a course ("id"), as Main starts it: the course home with its category tabs. */
    private boolean courseHome;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        courseHome = !getIntent().hasExtra("id");
        super.onCreate(savedInstanceState);
        context = this;
        paymentHelper = bharatXViewModel;
        priceCalculator = paymentViewModel;
        paymentListener = this;
        upSellSelectedItems = new ArrayMap<>();
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_request_demo);
        callbackDialog = dialog;
        EditText phone = dialog.findViewById(R.id.number);
        dialog.findViewById(R.id.submit_request).setOnClickListener(new ActionClickListener5(this, phone, 1));
        dialog.findViewById(R.id.cancel_request).setOnClickListener(new ClickActionHandler(this, 4));
        if (courseHome) {
            CatalogueScreen.host(this, getString(R.string.b_courses), new CourseHomeListener(), savedInstanceState == null);
        }
    }

    /** The course home has no one course to load. */
    @Override
    protected void loadCourse() {
        if (!courseHome) {
            super.loadCourse();
        }
    }

    @Override
    public void showCourseItem(CourseModel course) {
        super.showCourseItem(course);
        if (!"1".equals(course.getIsPaid())) {
            handler.postDelayed(new DelayedTask(this, 6), CALLBACK_PROMPT_DELAY_MS);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** The buy button: a lead is noted, then the up-sells when the course has some. */
    @Override
    protected View.OnClickListener buyListener() {
        return v -> {
            if (courseModel == null) {
                return;
            }
            paymentViewModel.insertLeads(new LeadInsertCallback2(this), "Buy now", Integer.parseInt(courseModel.getId()),
                    PurchaseType.Course.getKey());
            upSellSelectedItems = new ArrayMap<>();
            if (AppUtils.isListEmpty(courseModel.getUpSellModelList())) {
                openPaymentScreen(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(),
                        AppUtils.getAmount(courseModel), this, 0, 0, details(courseModel));
            } else {
                upSellDialog = PurchaseSheets.upSells(this, this, courseModel, (ArrayMap<String, String>) upSellSelectedItems,
                        new ClickDispatcher(this, courseModel, 0));
            }
        };
    }

    private static PaymentDetailsModel details(CourseModel course) {
        return new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail());
    }

    /** The up-sell adapter keeps the picks in upSellSelectedItems. */
    @Override
    public void onUpSellToggled(CourseUpSellModel model, boolean selected, CourseModel course) {
    }

    /** The study material sheet when the course has study material, else the payment sheet at price. */
    public void openPaymentScreen(int itemId, int itemType, String title, String price, Activity caller, int studyMaterial,
                                  int book, PaymentDetailsModel details) {
        if (courseModel.getStudyMaterial() == null) {
            openPaymentDialog(itemId, itemType, title, price, caller, studyMaterial, book, details);
            return;
        }
        ComboBookBinding sheetViews = ComboBookBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = PurchaseSheets.bookSheet(this, courseModel.getStudyMaterial(), sheetViews);
        ((View) sheetViews.proceedButton).setOnClickListener(new ActionClickListener6(this, sheet, courseModel, 1));
        ((View) sheetViews.skipButton).setOnClickListener(new CourseOptionClickListener2(this, sheet, courseModel, 1));
        ((View) sheetViews.bookImage).setOnClickListener(new DialogActionClickListener(sheet, this, courseModel, 1));
        sheet.show();
    }

    /** With the study material, at price. */
    public void makePayment(int itemId, int itemType, String title, String price, Activity caller, int book, int studyMaterial,
                            PaymentDetailsModel details) {
        openPaymentDialog(itemId, itemType, title, price, caller, 1, book, details);
    }

    /** The payment sheet of the order at price (rupees): price, coupon, pay and EMI. */
    public void openPaymentDialog(int itemId, int itemType, String title, String price, Activity caller, int studyMaterial,
                                  int book, PaymentDetailsModel details) {
        isBookSelected = book;
        preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(upSellSelectedItems)).apply();
        binding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog = PurchaseSheets.paymentSheet(this, binding, courseModel);
        binding.originalPrice.setText(AppUtils.formatPrice(price));
        binding.helpButton.setOnClickListener(v -> binding.detailsLayout.setVisibility(View.VISIBLE));
        binding.applyCouponButton.setOnClickListener(v -> {
            String code = binding.couponInput.getText().toString().trim();
            if (!code.isEmpty()) {
                paymentViewModel.discount(this, new com.appx.core.model.DiscountRequestModel(code, "", String.valueOf(itemType), String.valueOf(itemId)));
            }
        });
        binding.payButton.setOnClickListener(new EmiPaymentClickListener(this, itemId, itemType, title, price, caller, studyMaterial, book));
        binding.emiLayout.setOnClickListener(new InitiatePaymentClickListener(this, price, itemType, itemId));
        paymentDialog.show();
    }

    /** Shows a sheet (such as the study material's order form) over the course. */
    public void openFragment(Fragment fragment) {
        addFragment(fragment);
    }

    /** The coupon's answer on the payment sheet. */
    @Override
    public void applyDiscount(DiscountModel discount) {
        if (binding != null) {
            applyCoupon(binding, discount);
        }
    }
}
