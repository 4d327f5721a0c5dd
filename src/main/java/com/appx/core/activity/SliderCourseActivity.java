package com.appx.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.bumptech.glide.Glide;
import com.defence.zone.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.PaymentsBinding;
import app.callback.CourseView;
import app.callback.PaymentDiscountListener;
import app.listeners.ActivityClickListener2;
import app.listeners.BaseActivity;
import app.listeners.LeadInsertCallback;
import app.listeners.SliderCourseClickListener;
import app.util.AppUtils;

/**
 * A course opened from a slider or a notification ("id"): its picture, description and price,
 * and buying it (under a pricing plan when it has some).
 */
public class SliderCourseActivity extends BaseActivity implements CourseView, PaymentDiscountListener {
    public CourseModel courseModel;
    /** The course the buy button is for (the one shown). */
    public CourseModel selectedCourse;
    /** The course whose installment the user chose. */
    public CourseModel selectedInstallment;
    public SharedPreferences sharedPreferences;
    public SharedPreferences sharedpreferences;
    /** The course whose installments are paid (kept as COURSE_INSTALLMENT_MODEL). */
    public CourseModel installmentModel;
    public Map<String, String> upSellSelectedItems = new HashMap<>();
    public int paymentMode;
    public int purchaseOption;
    public int isBookSelected;

    public Dialog requestDemoDialog;
    public EditText phoneInput;
    public Button submitButton;
    public Button cancelButton;
    public Dialog upSellDialog;
    public Dialog installmentDialog;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentDialogBinding;
    public Dialog noAccessDialog;

    // the demo video
    public boolean isFullscreen;
    public ImageView fullscreenButton;
    public PlayerView playerView;
    public View playerContainer;
    public com.google.android.exoplayer2.k_2 player;

    private TextView title;
    private TextView description;
    private TextView price;
    private ImageView thumbnail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_course);
        sharedPreferences = preferences;
        sharedpreferences = preferences;
        title = findViewById(R.id.slider_course_title);
        description = findViewById(R.id.slider_course_description);
        price = findViewById(R.id.slider_course_price);
        thumbnail = findViewById(R.id.slider_course_thumbnail);
        playerContainer = findViewById(R.id.slider_course_player_container);
        playerView = findViewById(R.id.slider_course_player);
        fullscreenButton = findViewById(R.id.slider_course_fullscreen);
        fullscreenButton.setOnClickListener(new SliderCourseClickListener(this, 0));
        findViewById(R.id.slider_course_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.slider_course_buy).setOnClickListener(buyListener());
        PurchaseSheets.addButton(this, R.string.b_request_demo, demoRequestListener());
        loadCourse();
    }

    /** Asks the server for the course "id" to show. */
    protected void loadCourse() {
        courseViewModel.fetchCourse(getIntent().getStringExtra("id"), this);
    }

    /** The "Request a demo" button: asks for a phone number, then sends the request for the course. */
    protected View.OnClickListener demoRequestListener() {
        return new ActivityClickListener2(this, 21);
    }

    @Override
    public void showCourseItem(CourseModel course) {
        courseModel = course;
        selectedCourse = course;
        selectedInstallment = course;
        installmentModel = course;
        title.setText(course.getCourseName());
        description.setText(course.getCourseDescription());
        price.setText(AppUtils.formatPrice(course.getPrice()));
        Glide.with(this).load(course.getCourseThumbnail()).into(thumbnail);
        playerContainer.setVisibility(AppUtils.isNullOrEmpty(course.getCourseDemoVideo()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.slider_course_buy).setVisibility("1".equals(course.getIsPaid()) ? View.GONE : View.VISIBLE);
    }

    /** What the buy button runs. */
    protected View.OnClickListener buyListener() {
        return v -> buySelectedCourse();
    }

    /** The PurchaseType key of the course shown. */
    protected int purchaseType() {
        return PurchaseType.Course.getKey();
    }

    /** Buys the course shown: directly, or under the pricing plan the user picks. */
    protected void buySelectedCourse() {
        if (selectedCourse == null) {
            return;
        }
        paymentViewModel.insertLeads(new LeadInsertCallback(this), "Buy now", Integer.parseInt(selectedCourse.getId()), purchaseType());
        if (AppUtils.isNullOrEmpty(selectedCourse.getPricingPlans())) {
            startPurchase("-1");
        } else {
            showPricingPlansDialog();
        }
    }

    /** Buys the shown course under a pricing plan ("-1" for none). */
    public void startPurchase(String planId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        purchaseCourse(Integer.parseInt(courseModel.getId()), purchaseType(), purchaseOption, isBookSelected,
                new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
    }

    /** As startPurchase; fromNotification only says where the purchase was started. */
    public void startPurchase(String courseId, boolean fromNotification) {
        startPurchase("-1");
    }

    /** Lets the user pick one of the course's pricing plans, then buys under it. */
    public void showPricingPlansDialog() {
        List<CoursePricingPlansModel> plans = selectedCourse.getPricingPlans();
        String[] names = new String[plans.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = plans.get(i).getTitle();
        }
        new android.app.AlertDialog.Builder(this)
                .setTitle(selectedCourse.getCourseName())
                .setItems(names, (d, which) -> startPurchase(plans.get(which).getId()))
                .show();
    }

    /**
     * Orders the course (itemType as PurchaseType's key; studyMaterial and book selected or not)
     * and opens the checkout.
     */
    public void purchaseCourse(int itemId, int itemType, int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        preferences.edit().putString("CURRENT_PAYMENT_DETAIL_MODEL", new com.google.gson.Gson().toJson(details)).apply();
        courseViewModel.callPaymentApi(this, itemId, itemType, courseModel.getCourseName(),
                paymentViewModel.getTransactionPrice(courseModel.getPrice()), this, 0, studyMaterialSelected, bookSelected);
    }

    public void initiatePurchase(int itemId, int itemType, int paymentMode, int bookSelected, PaymentDetailsModel details) {
        purchaseCourse(itemId, itemType, 0, bookSelected, details);
    }

    /** Shows a sheet (such as the book's delivery form) over the course. */
    public void addFragment(Fragment fragment) {
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
        } else {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit();
        }
    }

    /** Leaves the full-screen demo video. */
    public void exitFullscreen() {
        fullscreenButton.setImageResource(R.drawable.exo_controls_fullscreen_enter);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        playerContainer.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.a_demo_video_height);
        playerContainer.requestLayout();
        isFullscreen = false;
    }

    @Override
    public void onBackPressed() {
        if (isFullscreen) {
            exitFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showCourseDetails() {
        findViewById(R.id.slider_course_details).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCourseDetails() {
        findViewById(R.id.slider_course_details).setVisibility(View.GONE);
    }

    @Override
    public void showCourseFooter() {
        findViewById(R.id.slider_course_buy).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCourseFooter() {
        findViewById(R.id.slider_course_buy).setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        findViewById(R.id.slider_course_progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.slider_course_progress).setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message, Boolean longDuration) {
        Toast.makeText(this, message, Boolean.TRUE.equals(longDuration) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {
        hideCourseDetails();
        ((TextView) findViewById(R.id.slider_course_title)).setText(R.string.no_data_available);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRetry() {
        courseViewModel.fetchCourse(getIntent().getStringExtra("id"), this);
    }
}
