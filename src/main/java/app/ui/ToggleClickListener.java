package app.ui;

import android.view.View;

import app.binding.PaymentsBinding;

/** Kind 2: the course video's play button; kind 5: shows or hides a payment sheet's coupon entry. */
public final class ToggleClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ToggleClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) target;
            if (fragment.getExoPlayer() != null) fragment.getExoPlayer().play();
            return;
        }
        PaymentsBinding binding = (PaymentsBinding) target;
        binding.couponLayout.setVisibility(binding.couponLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
