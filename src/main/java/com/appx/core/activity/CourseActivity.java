package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.CourseAdapter;
import app.binding.PaymentsBinding;
import app.callback.CourseListingView;
import app.callback.PaymentCallback;
import app.callback.PaymentDiscountListener;
import app.listeners.BaseActivity;
import app.listeners.CourseRetryPaymentListener;
import app.util.AppUtils;

/** The courses (of one exam category when "examCategory" is given); a course opens or is bought. */
public class CourseActivity extends BaseActivity implements CourseListingView, PaymentDiscountListener {
    public static final int REQUEST_CODE = 0;

    public Views binding;
    public CourseActivity activityContext;
    public SharedPreferences sharedPreferences;
    public PaymentViewModel transactionViewModel;
    public PaymentViewModel transactionHelper;
    public PaymentViewModel discountViewModel;
    public PaymentCallback paymentCallback;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentsBinding;
    public PaymentsBinding couponBinding;
    public Dialog upsellDialog;
    public Map<String, String> upsellCourses = new HashMap<>();
    public Dialog dialog;
    public Dialog courseDialog;
    public PendingPurchase courseHelper;
    public int isBookSelected;
    public int selectedPaymentType;
    public int studyMaterialSelected;

    /** A purchase waiting for the user to go on with it. */
    public interface PendingPurchase {
        void proceed();
    }

    /** The list's views. */
    public static final class Views {
        public final View hiddenLayout;
        final RecyclerView list;
        final TextView empty;

        Views(Activity activity) {
            hiddenLayout = activity.findViewById(R.id.course_hidden_layout);
            list = activity.findViewById(R.id.course_list);
            empty = activity.findViewById(R.id.course_empty);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        binding = new Views(this);
        activityContext = this;
        sharedPreferences = preferences;
        transactionViewModel = paymentViewModel;
        transactionHelper = paymentViewModel;
        discountViewModel = paymentViewModel;
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        String category = getIntent().getStringExtra("examCategory");
        ((TextView) findViewById(R.id.course_title)).setText(category == null ? getString(R.string.all_courses) : category);
        findViewById(R.id.course_title).setOnClickListener(v -> finish());
        courseViewModel.fetchAllCourses(this);
    }

    @Override
    public void showFilteredCourses(List<CourseModel> courses) {
        String category = getIntent().getStringExtra("examCategory");
        showListedCourses(category == null ? courses : courseViewModel.getCategoryCourses(category));
    }

    @Override
    public void showListedCourses(List<CourseModel> courses) {
        binding.empty.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
        binding.list.setAdapter(new CourseAdapter(this, this, courses, this, true));
        // A course named by the screen's "id" extra (a shared link) opens once it is listed.
        for (CourseModel c : courses) {
            if (c.getId().equals(getIntent().getStringExtra("id"))) {
                getIntent().removeExtra("id");
                showCourseCard(c);
            }
        }
    }

    @Override
    public void showEmptyCourses() {
        binding.empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLiveClasses() {
        // The list could not be loaded: what is shown stays.
    }

    @Override
    public void showCourseCard(CourseModel course) {
        openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
    }

    public void openPaidCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        openCourse(course, courseId, testSeriesId, isPaid);
    }

    /** Buys a course under a pricing plan ("-1" for none). */
    public void purchaseCourse(CourseModel course, String planId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        startPayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), course.getPrice(), this, selectedPaymentType,
                studyMaterialSelected, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
    }

    /** Lets the user pick one of the course's pricing plans, then buys under it. */
    public void showPricingPlans(CourseModel course) {
        List<CoursePricingPlansModel> plans = course.getPricingPlans();
        String[] names = new String[plans.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = plans.get(i).getTitle();
        }
        new android.app.AlertDialog.Builder(this)
                .setTitle(course.getCourseName())
                .setItems(names, (d, which) -> purchaseCourse(course, plans.get(which).getId()))
                .show();
    }

    /**
     * The payment sheet of an item (itemType as PurchaseType's key) with the chosen study material;
     * its Pay orders the item and opens the checkout.
     */
    public void startPayment(int itemId, int itemType, String title, String price, Activity activity, int paymentType,
                             int studyMaterial, PaymentDetailsModel details) {
        paymentsBinding = couponBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.getRoot());
        AppUtils.setPaymentDetails(paymentsBinding, details, title, Double.parseDouble(price.replace("EMI - ", "")));
        paymentsBinding.payButton.setOnClickListener(new CourseRetryPaymentListener(this, itemId, itemType, title, price, activity,
                studyMaterial, isBookSelected));
        paymentDialog.show();
    }

    public void startPurchase(int itemId, int itemType, String title, String price, Activity activity, int paymentType,
                              int studyMaterial, PaymentDetailsModel details) {
        startPayment(itemId, itemType, title, price, activity, paymentType, studyMaterial, details);
    }

    /** Shows a sheet (such as the book's delivery form) over the list. */
    public void openFragment(Fragment fragment) {
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
        } else {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit();
        }
    }

    @Override
    public void showProgress() {
        findViewById(R.id.course_progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.course_progress).setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message, Boolean longDuration) {
        Toast.makeText(this, message, Boolean.TRUE.equals(longDuration) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {
        showEmptyCourses();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRetry() {
        courseViewModel.fetchAllCourses(this);
    }
}
