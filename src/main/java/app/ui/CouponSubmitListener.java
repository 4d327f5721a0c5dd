package app.ui;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;
import com.defence.zone.R;

/** Submit on a DialogHolderFour sheet: sends the coupon for the course; an empty field only warns. */
public final class CouponSubmitListener implements View.OnClickListener {
    public final DialogHolderFour holder;

    public CouponSubmitListener(DialogHolderFour holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String code = holder.couponText.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(holder.requireContext(), R.string.coupon_alert, Toast.LENGTH_SHORT).show();
            return;
        }
        holder.discountViewModel.discount(holder, new DiscountRequestModel(code, "",
                String.valueOf(PurchaseType.Course.getKey()), holder.selectedItem.getId()));
    }
}
