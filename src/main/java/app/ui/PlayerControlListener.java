package app.ui;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;

/** Course video screen: kind 0 pauses the video; kind 1 pays the course in EMIs (BharatX). */
public final class PlayerControlListener implements View.OnClickListener {
    public final VideoCourseDetailFragment fragment;
    public final int kind;

    public PlayerControlListener(VideoCourseDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            if (fragment.getExoPlayer() != null) fragment.getExoPlayer().pause();
            return;
        }
        fragment.getPaymentsDialog().dismiss();
        CourseModel course = fragment.getCourse();
        fragment.bharatXViewModel.initiatePayment(fragment, Long.parseLong(course.getInstallmentAmount()),
                PurchaseType.Course.getKey(), Integer.parseInt(course.getId()),
                fragment.paymentsBinding.couponEditText.getText().toString());
    }
}
