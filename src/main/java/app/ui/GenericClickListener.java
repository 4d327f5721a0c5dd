package app.ui;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;
import com.defence.zone.R;

/** Course video screen: kind 0 mutes or unmutes the video; kind 1 applies the sheet's coupon. */
public final class GenericClickListener implements View.OnClickListener {
    public final VideoCourseDetailFragment fragment;
    public final int kind;

    public GenericClickListener(VideoCourseDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.setMute(!fragment.preferences.getBoolean("VIDEO_MUTE", false));
            return;
        }
        String coupon = fragment.paymentsBinding.couponEditText.getText().toString();
        if (coupon.isEmpty()) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.paymentViewModel.discount(fragment, new DiscountRequestModel(coupon, "",
                String.valueOf(PurchaseType.Course.getKey()), fragment.getCourse().getId()));
    }
}
