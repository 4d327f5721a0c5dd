package com.appx.core.activity;

import android.view.View;

import app.listeners.ClickDispatcher4;

/** The "pay in installments" button of a SliderCourseActivity: opens CourseInstallmentActivity. */
public final class SliderCourseInstallmentHandler {
    public final SliderCourseActivity activity;

    public SliderCourseInstallmentHandler(SliderCourseActivity activity, View installmentButton) {
        this.activity = activity;
        installmentButton.setOnClickListener(new ClickDispatcher4(this, 20));
    }
}
