package app.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;

import app.ui.DoubtsFragment;
import app.ui.SubscriptionFolderCoursesFragment;

/**
 * By kind: 7 a doubt's gallery pick (DoubtsFragment), 8 Pay and 9 the coupon's Apply on a
 * SubscriptionFolderCoursesFragment sheet.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final Object target;
    public final Object arg;
    public final int kind;

    public PaymentClickListener(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            ((Dialog) target).dismiss();
            ((DoubtsFragment) arg).documentLauncher.launch("image/*");
            return;
        }
        SubscriptionFolderCoursesFragment fragment = (SubscriptionFolderCoursesFragment) target;
        CustomOrderModel order = (CustomOrderModel) arg;
        if (kind == 9) {
            String code = fragment.paymentsBinding.couponInput.getText().toString().trim();
            if (code.isEmpty()) {
                Toast.makeText(fragment.requireContext(), R.string.coupon_alert, Toast.LENGTH_SHORT).show();
                return;
            }
            fragment.paymentViewModel.discount(fragment, new DiscountRequestModel(code, "",
                    String.valueOf(order.getItemType()), String.valueOf(order.getItemId())));
            return;
        }
        // The fragment's own CourseViewModel (same store, same instance).
        CourseViewModel courseViewModel = new ViewModelProvider(fragment).get(CourseViewModel.class);
        courseViewModel.callPaymentApi(fragment.host, order.getItemId(), order.getItemType(), order.getItemName(),
                fragment.paymentViewModel.getTransactionPrice(order.getPrice()), fragment.requireActivity(), 0,
                Integer.parseInt(order.getStudyMaterialSelected()), Integer.parseInt(order.getBookSelected()));
    }
}
