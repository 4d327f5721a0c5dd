/*
 * Handles two kinds of click on the video course detail screen, picked by the action code given at
 * construction. Action 0 starts the fragment's player and hides the clicked view. Any other code
 * checks the coupon field. When the field holds non-blank text, it asks the payment view model for
 * a discount on the current course, passing the fragment's stored detail fragment as the first
 * argument.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.binding.PaymentsBinding;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for playback, any other value for the coupon check.
     */
    public final int action;
    public final VideoCourseDetailFragment fragment;

    public CourseDetailClickListener(VideoCourseDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                com.google.android.exoplayer2.k_2 player = fragment.getExoPlayer();
                player.w0(true);
                view.setVisibility(View.GONE);
                break;
            }
            default: {
                PaymentsBinding paymentsBinding = fragment.paymentsBinding;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it never runs and only marks the end of the branch for Java.
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // Whitespace-only input counts as empty: "   " trims to length 0, so the coupon
                // alert toast is shown and no request is made.
                if (paymentsBinding.couponInput.getText().toString().trim().length() == 0) {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = fragment.paymentViewModel;
                    VideoCourseDetailFragment detailFragment = fragment.fragment;
                    if (detailFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                        throw null;
                    }
                    // The binding is read and null-checked again instead of reusing the local from
                    // the blank check.
                    PaymentsBinding currentBinding = fragment.paymentsBinding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The code is sent as typed, without trimming: " SAVE " passes the blank check
                    // above and goes out with its spaces.
                    String couponCode = currentBinding.couponInput.getText().toString();
                    // The purchase type is sent as the string form of the Course key, and the
                    // second request field is always empty.
                    String purchaseType = String.valueOf(PurchaseType.Course.getKey());
                    CourseModel courseModel = fragment.getCourse();
                    String id = courseModel.getId();
                    // getCourse() must return non-null here, or getId() throws.
                    paymentViewModel.discount(detailFragment, new DiscountRequestModel(couponCode, "", purchaseType, id));
                }
                break;
            }
        }
    }
}
