package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appx.core.model.DiscountModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentsBinding;
import app.callback.PaymentDiscountListener;

/** A quiz test series (argument "quizTestSeries") with Buy (PaymentClickListener kind 0). */
public class TestSeriesDetailFragment extends BaseFragment implements PaymentDiscountListener {
    public static final int FLAG = 0;
    public QuizTestSeriesDataModel testSeriesModel;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.c_screen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testSeriesModel = getArguments() == null ? null : (QuizTestSeriesDataModel) getArguments().getSerializable("quizTestSeries");
        view.findViewById(R.id.c_list).setVisibility(View.GONE);
        if (testSeriesModel == null) return;
        ((TextView) view.findViewById(R.id.c_title)).setText(testSeriesModel.getTitle());
        ((TextView) view.findViewById(R.id.c_message)).setText(testSeriesModel.getOfferPrice());
        Button buy = view.findViewById(R.id.c_action);
        buy.setText(R.string.c_buy_now);
        buy.setVisibility(View.VISIBLE);
        buy.setOnClickListener(new PaymentClickListener(this, 0));
    }

    /** The answer to the coupon typed on the payment sheet (null when it was refused). */
    @Override
    public void onDiscountApplied(DiscountModel discount) {
        if (paymentBinding != null) {
            applyDiscount(paymentBinding, discount);
        }
    }
}
