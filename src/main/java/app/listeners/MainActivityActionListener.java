/*
 * Handles three MainActivity clicks by mode: 0 opens the cart, 1 opens a mail app, and any other
 * mode submits the typed coupon for a discount.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.model.DiscountRequestModel;
import com.defence.zone.R;

import java.util.Objects;

public final class MainActivityActionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainActivityActionListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Context context = this.activity;
                Objects.requireNonNull(context);
                Intent intent = new Intent(context, NewCartActivity.class);
                context.startActivity(intent);
                return;
            case 1:
                Context context2 = this.activity;
                Objects.requireNonNull(context2);
                try {
                    // A VIEW intent on a bare mailto: URI lets any mail app answer it. If no app
                    // can, startActivity throws and the user sees a toast instead of a crash.
                    context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:")));
                    return;
                } catch (Exception e) {
                    Toast.makeText(context2, "No App Found", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                MainActivity mainActivity = this.activity;
                // Item type and course id are read from the activity's discountItemType and
                // discountCourseId at click time, so they reflect what the activity last stored.
                // Blank or all-space input only shows the coupon alert.
                if (mainActivity.couponBinding.couponEditText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    mainActivity.discountViewModel.discount(mainActivity, new DiscountRequestModel(mainActivity.couponBinding.couponEditText.getText().toString(), "", String.valueOf(mainActivity.discountItemType), String.valueOf(mainActivity.discountCourseId)));
                }
                return;
        }
    }
}
