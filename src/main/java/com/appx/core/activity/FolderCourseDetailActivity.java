package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ClickActionListener;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import app.adapter.UpSellAdapter;
import app.binding.ComboBookBinding;
import app.binding.PaymentsBinding;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener6;
import app.listeners.ClickDispatcher3;
import app.listeners.CourseOptionClickListener;
import app.listeners.CourseOptionClickListener2;
import app.listeners.DismissHandler;
import app.util.AppUtils;

/**
 * The selected folder course's page (the older design): its picture, description and price, and
 * buying it: up-sells, the book choice, then the payment sheet (coupon, pay, EMI).
 */
public class FolderCourseDetailActivity extends SliderCourseActivity implements UpSellAdapter.UpSellListener {
    public static final int REQUEST_CODE = 0;

    public PaymentsBinding paymentsBinding;
    /** The up-sells picked: id → price (kept by the up-sell sheet). */
    public ArrayMap<String, String> upSellItems = new ArrayMap<>();
    /** 1 with the book, 0 without, -1 while the book sheet is not answered. */
    public int bookOption = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("id") == null) {
            CourseModel selected = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
            if (selected != null) {
                getIntent().putExtra("id", selected.getId());
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View.OnClickListener buyListener() {
        return new ClickActionListener(this, 8);
    }

    @Override
    protected int purchaseType() {
        return PurchaseType.FolderCourse.getKey();
    }

    /** The buy button: the up-sells first when the course has some. */
    public void buyCourse() {
        if (courseModel == null) {
            return;
        }
        bookOption = -1;
        upSellItems = new ArrayMap<>();
        if (AppUtils.isListEmpty(courseModel.getUpSellModelList())) {
            buyCourse(courseModel);
        } else {
            upSellDialog = PurchaseSheets.upSells(this, this, courseModel, upSellItems, new ActionClickListener(this, courseModel, 2));
        }
    }

    /** The up-sell adapter keeps the picks in upSellItems. */
    @Override
    public void onUpSellToggled(CourseUpSellModel model, boolean selected, CourseModel course) {
    }

    /** The book sheet while the book is not chosen yet (for a course with a book), else the payment sheet. */
    public void buyCourse(CourseModel course) {
        if (bookOption >= 0 || !PurchaseSheets.offersBook(course)) {
            proceedWithCourse(course);
            return;
        }
        ComboBookBinding book = ComboBookBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = PurchaseSheets.bookSheet(this, course.getBookModel(), book);
        ((View) book.proceedButton).setOnClickListener(new CourseOptionClickListener(dialog, this, course));
        ((View) book.skipButton).setOnClickListener(new CourseOptionClickListener(this, dialog, course));
        ((View) book.bookImage).setOnClickListener(new CourseOptionClickListener2(this, dialog, course, 4));
        dialog.show();
    }

    /** The payment sheet, with the book when bookOption is 1. */
    public void proceedWithCourse(CourseModel course) {
        isBookSelected = Math.max(bookOption, 0);
        preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(upSellItems)).apply();
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(course.getId()), "0", purchaseType(), course.getPrice(), "0",
                String.valueOf(isBookSelected), course.getCourseName());
        customPaymentViewModel.setCurrentOrderModel(order);
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog = PurchaseSheets.paymentSheet(this, paymentsBinding, course);
        paymentsBinding.helpButton.setOnClickListener(v -> paymentsBinding.detailsLayout.setVisibility(View.VISIBLE));
        paymentsBinding.applyCouponButton.setOnClickListener(new ClickDispatcher3(this, order, 1));
        paymentsBinding.payButton.setOnClickListener(new ActionClickListener(this, order, 1));
        paymentsBinding.emiLayout.setOnClickListener(new ActionClickListener6(this, course, order));
        paymentDialog.setOnDismissListener(new DismissHandler(this, 1));
        paymentDialog.show();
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
