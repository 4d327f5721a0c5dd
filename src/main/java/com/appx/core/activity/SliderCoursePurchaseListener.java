package com.appx.core.activity;

import android.view.View;

import app.listeners.ClickDispatcher2;

/** The Buy button of a SliderCourseActivity: records the purchase reminder and starts the purchase. */
public final class SliderCoursePurchaseListener {
    public final SliderCourseActivity activity;

    public SliderCoursePurchaseListener(SliderCourseActivity activity, View buyButton) {
        this.activity = activity;
        buyButton.setOnClickListener(new ClickDispatcher2(this, 21));
    }
}
