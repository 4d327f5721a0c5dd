package com.appx.core.activity;

import android.os.Bundle;

import com.razorpay.PaymentResultListener;

import app.callback.PaymentCallback;
import app.ui.VideoCourseDetailFragment;

/** The selected course's overview page (VideoCourseDetailFragment), from which it is bought. */
public class CourseExploreActivity extends CustomAppCompatActivity implements PaymentCallback, PaymentResultListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CatalogueScreen.host(this, null, new VideoCourseDetailFragment(), savedInstanceState == null);
    }

    /** Orders the course (pricePaise in paise, with the study material and book choices) and opens the checkout. */
    public void launchPayment(int itemId, int itemType, String title, String pricePaise, int studyMaterial, int book) {
        courseViewModel.callPaymentApi(this, itemId, itemType, title, pricePaise, this, 0, studyMaterial, book);
    }

    /** Shows the selected course's page again (after a purchase or a retry). */
    public void reloadCourses() {
        getSupportFragmentManager().beginTransaction().replace(com.defence.zone.R.id.b_host_container, new VideoCourseDetailFragment()).commit();
    }
}
