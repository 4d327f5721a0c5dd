package com.appx.core.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.OfflineCenterModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.List;

import app.adapter.OfflineCenterAdapter;
import app.adapter.OfflineCourseHandler;
import app.binding.ComboBookBinding;
import app.binding.PaymentsBinding;
import app.listeners.ActionClickListener6;
import app.listeners.ActivityClickListener2;
import app.callback.OfflineCenterView;
import app.callback.PaymentDiscountListener;
import app.listeners.BaseActivity;
import app.listeners.CouponApplyClickListener;
import app.listeners.CoursePaymentClickListener;
import app.listeners.GoogleSignInHelper;
import app.listeners.LeadInsertCallback3;
import app.listeners.PaymentClickListener4;
import app.listeners.PaymentHost;
import app.ui.VideoCourseDetailFragment;
import app.util.AppUtils;

/**
 * The courses of an offline centre (extra "centerName"): a bought or free course opens, another
 * is bought (with its book when it has one), "more info" shows the course's page. Started without
 * a centre, it lists the offline centres, each opening its courses.
 */
public class OfflineCenterCoursesActivity extends BaseActivity implements OfflineCourseHandler.OfflineCourseListener,
        OfflineCenterView, PaymentDiscountListener, GoogleSignInHelper, PaymentHost {
    public Context activityContext;
    public OfflineCenterCoursesActivity currentActivity;
    public FragmentManager fragmentManager;
    public androidx.fragment.app.FragmentTransaction fragmentTransaction;
    /** The page of the course picked (shown over the list). */
    public VideoCourseDetailFragment courseDetailFragment;
    /** The container of the pages shown over the list. */
    public View hiddenLayout;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentsBinding;
    public EditText couponEditText;
    public EditText inputField;
    public PaymentViewModel discountViewModel;
    public CourseViewModel paymentManager;
    public int isBookSelected;

    private String centerName;
    private OfflineCenterCourseModel selectedCourse;
    private CatalogueScreen screen;
    private OfflineCourseHandler adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = getLayoutInflater().inflate(R.layout.activity_offline_center_courses, null);
        setContentView(content);
        activityContext = this;
        currentActivity = this;
        fragmentManager = getSupportFragmentManager();
        discountViewModel = paymentViewModel;
        paymentManager = courseViewModel;
        centerName = getIntent().getStringExtra("centerName");
        screen = new CatalogueScreen(this, centerName, this::load, content);
        hiddenLayout = findViewById(R.id.offlineCenterFragmentLayout);
        screen.title.setOnClickListener(new ActivityClickListener2(this, 15));
        fragmentManager.addOnBackStackChangedListener(() -> {
            if (fragmentManager.getBackStackEntryCount() == 0) {
                hiddenLayout.setVisibility(View.GONE);
            }
        });
        adapter = new OfflineCourseHandler(this);
        load();
    }

    private void load() {
        if (centerName == null) {
            courseViewModel.getOfflineCenters(this);
        } else {
            courseViewModel.getOfflineCenterCourses(centerName, this);
        }
    }

    @Override
    public void showOfflineCenters(List<OfflineCenterModel> centers) {
        screen.show(new OfflineCenterAdapter(this, centers));
    }

    @Override
    public void showOfflineCourse(OfflineCenterCourseModel course) {
        onCourseSelected(course);
    }

    @Override
    public void showOfflineCourses(List<OfflineCenterCourseModel> items) {
        adapter.purchasedCourseIds.clear();
        for (CourseModel bought : courseViewModel.getMyCourse()) {
            adapter.purchasedCourseIds.add(bought.getId());
        }
        adapter.setItems(items);
        screen.show(adapter);
    }

    @Override
    public void showError(String message) {
        screen.showEmpty();
        super.showError(message);
    }

    @Override
    public void onCourseSelected(OfflineCenterCourseModel course) {
        selectedCourse = course;
    }

    /** The picked course becomes the selected course, whose page is made ready. */
    public void prepareCourseDetail() {
        Gson gson = new Gson();
        courseViewModel.setSelectedCourse(gson.fromJson(gson.toJsonTree(selectedCourse), CourseModel.class));
        courseDetailFragment = new VideoCourseDetailFragment();
        showFragmentContainer();
    }

    /** Shows the pages over the list. */
    public void showFragmentContainer() {
        hiddenLayout.setVisibility(View.VISIBLE);
    }

    /** A bought or free course's tabs. */
    public void openCourse(int courseId, String title, OfflineCenterCourseModel course, OfflineCenterCoursesActivity caller, int book) {
        PurchaseSheets.openBoughtCourse(this, String.valueOf(courseId), course.getTestSeriesId(), "1");
    }

    /** Offers the purchase of a paid course; a lead is noted when the user goes on. */
    public void showPurchaseDialog(String courseId, String testSeriesId) {
        new AlertDialog.Builder(this)
                .setTitle(selectedCourse.getCourseName())
                .setMessage(AppUtils.formatPrice(selectedCourse.getPrice()))
                .setPositiveButton(R.string.buy_now, (d, w) -> {
                    paymentViewModel.insertLeads(new LeadInsertCallback3(this), "Offline centre course", Integer.parseInt(courseId),
                            PurchaseType.Course.getKey());
                    startTestSeriesPayment(courseId, testSeriesId);
                })
                .setNegativeButton(R.string.b_close, null)
                .show();
    }

    /** Buys the picked paid course. */
    public void startTestSeriesPayment(String courseId, String testSeriesId) {
        startOfflinePayment(Integer.parseInt(courseId), selectedCourse.getCourseName(), selectedCourse, this, 0);
    }

    /** A course with a book: the book sheet (with the book: the order form; without: the payment). */
    public void showBookPurchase(OfflineCenterCourseModel course) {
        openBookPayment(course);
    }

    public void openBookPayment(OfflineCenterCourseModel course) {
        ComboBookBinding book = ComboBookBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = PurchaseSheets.bookSheet(this, course.getBook(), book);
        ((View) book.proceedButton).setOnClickListener(new ActionClickListener6(this, sheet, course, 7));
        ((View) book.skipButton).setOnClickListener(v -> {
            sheet.dismiss();
            startOfflinePayment(Integer.parseInt(course.getId()), course.getCourseName(), course, this, 0);
        });
        sheet.show();
    }

    /** The payment sheet of the course: price, coupon, pay and installments. */
    public void startOfflinePayment(int courseId, String title, OfflineCenterCourseModel course, OfflineCenterCoursesActivity caller, int book) {
        isBookSelected = book;
        int itemType = PurchaseType.Course.getKey();
        paymentViewModel.resetDiscountModel();
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        couponEditText = paymentsBinding.couponInput;
        inputField = paymentsBinding.couponInput;
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.getRoot());
        AppUtils.bindPaymentDetails(paymentsBinding, null, title, PurchaseSheets.rupees(course.getPrice()));
        paymentsBinding.couponToggle.setOnClickListener(v -> paymentsBinding.couponLayout.setVisibility(View.VISIBLE));
        paymentsBinding.applyCouponButton.setOnClickListener(new CouponApplyClickListener(this, courseId, itemType, 2));
        // PaymentClickListener4 hands its second and third values on as item id and item type.
        paymentsBinding.payButton.setOnClickListener(new PaymentClickListener4(this, courseId, itemType, title, course, caller, 0, book, 1));
        String installment = course.getInstallmentAmount();
        paymentsBinding.installmentButton.setVisibility(AppUtils.isNullOrEmpty(installment) || "0".equals(installment)
                || "-1".equals(installment) ? View.GONE : View.VISIBLE);
        // CoursePaymentClickListener hands its values on as item type and item id.
        paymentsBinding.installmentButton.setOnClickListener(new CoursePaymentClickListener(this, course, itemType, courseId, 1));
        paymentsBinding.cancelButton.setOnClickListener(v -> paymentDialog.dismiss());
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
