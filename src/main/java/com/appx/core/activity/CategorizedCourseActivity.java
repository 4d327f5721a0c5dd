package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CategorizedCourseAdapter;
import app.adapter.PricingPlansAdapter;
import app.adapter.UpSellAdapter;
import app.binding.ComboBookBinding;
import app.binding.PaymentsBinding;
import app.callback.PaymentDiscountListener;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.BaseActivity;
import app.listeners.CategorizedCourseClickListener;
import app.listeners.CategorizedPaymentClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener6;
import app.listeners.CouponApplyClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.PaymentClickListener2;
import app.listeners.InstallmentClickListener;
import app.listeners.PaymentClickListener;
import app.ui.CourseBottomSheetFragment;
import app.ui.CourseListFragment;
import app.util.AppUtils;

/**
 * One exam category's courses (extra "category"; "" for the featured ones): the course list
 * (CourseListFragment) with a free-courses filter, reset when the screen closes. A course is
 * opened, shown in detail, or bought through the payment sheet (coupon, installments, pricing
 * plans, study material and book options).
 */
public class CategorizedCourseActivity extends BaseActivity implements PaymentDiscountListener,
        CategorizedCourseAdapter.CourseActionListener, CategorizedCourseAdapter.PaymentHandler, PricingPlansAdapter.PricingPlanListener, UpSellAdapter.UpSellListener {
    public static final int initMarker = 0;
    public CategorizedCourseActivity activity;
    public CategorizedCourseActivity activityContext;
    public Views binding;
    public String category = "";
    public FilterHelper filterHelper;
    public Dialog filterDialog;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog pricingPlansDialog;
    public BottomSheetDialog upsellDialog;
    public PaymentsBinding paymentsBinding;
    public PaymentsBinding couponBinding;
    public PaymentViewModel discountViewModel;
    public PaymentViewModel coursePaymentViewModel;
    public PaymentViewModel transactionHelper;
    public SharedPreferences sharedPreferences;
    /** The add-ons picked, by id, with their prices. */
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public int isBookSelected;
    public int bookOption;
    public int studyMaterialSelected;
    private CourseListFragment page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorized_course);
        activity = this;
        activityContext = this;
        discountViewModel = paymentViewModel;
        coursePaymentViewModel = paymentViewModel;
        transactionHelper = paymentViewModel;
        sharedPreferences = preferences;
        String extra = getIntent().getStringExtra("category");
        category = extra == null ? "" : extra;
        binding = new Views(findViewById(R.id.category_filter_panel));
        ((TextView) findViewById(R.id.category_title)).setText(category.isEmpty() ? getString(R.string.all_courses) : category);
        findViewById(R.id.category_back).setOnClickListener(new CategorizedCourseClickListener(this, 0));
        filterHelper = new FilterHelper();
        findViewById(R.id.category_filter).setOnClickListener(v -> filterDialog.show());
        binding.hiddenLayout.setOnClickListener(new CategorizedCourseClickListener(this, 1));
        page = new CourseListFragment(category);
        getSupportFragmentManager().beginTransaction().replace(R.id.category_page, page, "CATEGORY_COURSES").commit();
    }

    @Override
    public void onBackPressed() {
        filterHelper.reset();
        super.onBackPressed();
    }

    /** The courses of this category. */
    private List<CourseModel> categoryCourses() {
        return category.isEmpty() ? courseViewModel.getAllCourse() : courseViewModel.getCategoryCourses(category);
    }

    /** The filter of the list: free courses only, or all. */
    public final class FilterHelper {
        private final CheckBox freeOnly;

        FilterHelper() {
            filterDialog = new Dialog(CategorizedCourseActivity.this);
            filterDialog.setContentView(R.layout.category_filter_dialog);
            freeOnly = filterDialog.findViewById(R.id.category_free_only);
            freeOnly.setOnClickListener(v -> {
                new ActivityClickListener2(CategorizedCourseActivity.this, 3).onClick(v);
                apply();
            });
            filterDialog.findViewById(R.id.category_reset).setOnClickListener(new ActivityClickListener(CategorizedCourseActivity.this, 3));
        }

        private void apply() {
            List<CourseModel> shown = new ArrayList<>();
            for (CourseModel course : categoryCourses()) {
                if (!freeOnly.isChecked() || "0".equals(course.getPrice()) || "-10".equals(course.getPrice())) {
                    shown.add(course);
                }
            }
            binding.hiddenLayout.setVisibility(freeOnly.isChecked() ? View.VISIBLE : View.GONE);
            if (page.isAdded()) {
                page.showFilteredCourses(shown);
            }
        }

        /** Back to all the category's courses. */
        public void reset() {
            freeOnly.setChecked(false);
            apply();
        }
    }

    // ---- course actions of the list

    @Override
    public void setSelectedCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    /** Enrolls the user in a free course. */
    @Override
    public void buyCourse(String courseId, Boolean folderCourse) {
        buyCourseForFree(courseId, folderCourse);
    }

    /** Buys a course under a pricing plan ("-1" for none). */
    public void buyCourse(CourseModel course, String planId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        upsellItems = new ArrayMap<>();
        if (AppUtils.isListEmpty(course.getUpSellModelList())) {
            chooseStudyMaterial(course);
        } else {
            upsellDialog = PurchaseSheets.upSells(this, this, course, upsellItems, new ActionClickListener5(this, course, 0));
        }
    }

    /** The up-sell adapter keeps the picks in upsellItems. */
    @Override
    public void onUpSellToggled(CourseUpSellModel model, boolean selected, CourseModel course) {
    }

    /**
     * The study material sheet when the course has study material (with it, with the book order
     * form, or without), else the payment sheet.
     */
    private void chooseStudyMaterial(CourseModel course) {
        PaymentDetailsModel details = new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail());
        if (course.getStudyMaterial() == null) {
            bookOption = 0;
            studyMaterialSelected = 0;
            showPaymentOptions(Integer.parseInt(course.getId()), 1, course.getCourseName(), course, this, bookOption, studyMaterialSelected, details);
            return;
        }
        ComboBookBinding sheetViews = ComboBookBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = PurchaseSheets.bookSheet(this, course.getStudyMaterial(), sheetViews);
        ((View) sheetViews.proceedButton).setOnClickListener(new MultiActionClickListener(this, sheet, course, 0));
        ((View) sheetViews.bookImage).setOnClickListener(new ActionClickListener6(this, sheet, course, 0));
        ((View) sheetViews.skipButton).setOnClickListener(new ActionClickListener3(this, sheet, course, 0));
        sheet.show();
    }

    @Override
    public void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        pricingPlansDialog.dismiss();
        buyCourse(course, plan.getId());
    }

    /** A bought course opens. */
    @Override
    public void startPayment(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        openCourse(course, courseId, testSeriesId, isPaid);
    }

    /** A free course was picked: its detail page opens. */
    @Override
    public void onFreeCourseSelected() {
        openCourseDetails();
    }

    /** A bought course's tabs (MyCourseActivity); another course's detail page. */
    public void openCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(course);
        if ("1".equals(isPaid)) {
            PurchaseSheets.openBoughtCourse(this, courseId, testSeriesId, isPaid);
        } else {
            openCourseDetails();
        }
    }

    public void showCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        openCourse(course, courseId, testSeriesId, isPaid);
    }

    /** The selected course's detail page. */
    public void openCourseDetails() {
        startActivity(new Intent(this, CourseExploreActivity.class));
    }

    public void logUserAction(String event, int itemType, int itemId, boolean purchased) {
        trackEvent(event, itemType, itemId, purchased);
    }

    /** Shows a sheet (such as the book's delivery form). */
    public void addFragment(CourseBottomSheetFragment fragment) {
        fragment.show(getSupportFragmentManager(), "COURSE_BOTTOM_SHEET");
    }

    /** The course's price for the payment: with the study material when extra is 1. */
    public String getPriceForCourse(CourseModel course, int extra) {
        return String.valueOf(courseViewModel.getTotalPriceInDouble(course, extra, isBookSelected));
    }

    // ---- payment

    /**
     * The payment sheet of a course: price breakdown, coupon, pay and installments (when the
     * course has them).
     */
    public void showPaymentOptions(int itemId, int itemType, String title, CourseModel course, Activity caller, int book,
                                   int studyMaterial, PaymentDetailsModel details) {
        isBookSelected = book;
        studyMaterialSelected = studyMaterial;
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        couponBinding = paymentsBinding;
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.getRoot());
        String price = getPriceForCourse(course, studyMaterial);
        AppUtils.setPaymentDetails(paymentsBinding, details, title, Double.parseDouble(price));
        paymentsBinding.payButton.setOnClickListener(new PaymentClickListener2(this, itemId, itemType, title, course, studyMaterial, book, caller));
        paymentsBinding.couponToggle.setOnClickListener(v -> paymentsBinding.couponLayout.setVisibility(View.VISIBLE));
        paymentsBinding.applyCouponButton.setOnClickListener(new CouponApplyClickListener(this, itemId, itemType, 0));
        // A tap on the coupon's answer sends the coupon again.
        paymentsBinding.couponResultLayout.setOnClickListener(new PaymentClickListener(this, itemType, itemId, 1));
        String installment = course.getInstallmentAmount();
        boolean installments = !AppUtils.isNullOrEmpty(installment) && !"0".equals(installment) && !"-1".equals(installment);
        paymentsBinding.installmentButton.setVisibility(installments ? View.VISIBLE : View.GONE);
        paymentsBinding.installmentButton.setOnClickListener(new InstallmentClickListener(this, course, itemType, itemId, 0));
        paymentsBinding.cancelButton.setOnClickListener(v -> paymentDialog.dismiss());
        preferences.edit().putString("CURRENT_PAYMENT_DETAIL_MODEL", new Gson().toJson(details)).apply();
        paymentDialog.show();
    }

    public void startPayment(int itemId, int itemType, String title, CourseModel course, Activity caller, int studyMaterial, int book,
                             PaymentDetailsModel details) {
        showPaymentOptions(itemId, itemType, title, course, caller, book, studyMaterial, details);
    }

    /** The payment sheet of a course with its add-ons at price; its Pay orders them. */
    public void initiatePayment(int itemId, int itemType, String title, String price, Activity caller, int studyMaterial, int book,
                                PaymentDetailsModel details) {
        paymentsBinding = couponBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.getRoot());
        AppUtils.setPaymentDetails(paymentsBinding, details, title, Double.parseDouble(price));
        paymentsBinding.payButton.setOnClickListener(new CategorizedPaymentClickListener(this, itemId, itemType, title, price, caller, book));
        paymentDialog.show();
    }

    /** The coupon's answer on the payment sheet. */
    @Override
    public void applyDiscount(DiscountModel discount) {
        if (paymentsBinding != null) {
            applyCoupon(paymentsBinding, discount);
        }
    }

    /** The filter bar shown while a filter is on. */
    public static final class Views {
        public final View hiddenLayout;

        Views(View hiddenLayout) {
            this.hiddenLayout = hiddenLayout;
        }
    }
}
