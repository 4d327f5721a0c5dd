package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.defence.zone.R;

import app.callback.CustomOrderView;

/**
 * Base of the forms that take a delivery address. Its pincode must be one the server delivers to
 * (Verify, which checks it with the server) before the form may go on. The subclass's layout has
 * the pincode field i_pincode, the Verify button i_verify and the progress bar i_form_progress.
 */
public abstract class AddressFormFragment extends Fragment implements CustomOrderView {
    public Binding binding;
    public CustomPaymentViewModel addressViewModel;
    public Context context;
    /** Set once the server has said it delivers to the pincode. */
    public boolean pincodeVerified;

    /** The form's root and its pincode field. */
    public static final class Binding {
        public final View root;
        public final EditText pincodeInput;

        Binding(View root) {
            this.root = root;
            this.pincodeInput = root.findViewById(R.id.i_pincode);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        binding = new Binding(view);
        addressViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        view.findViewById(R.id.i_verify).setOnClickListener(new ClickDispatcher(this, 12));
    }

    /** The server delivers to the pincode. */
    @Override
    public void showCustomOrder() {
        pincodeVerified = true;
        Toast.makeText(context, R.string.i_pincode_verified, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCustomOrderDetail(CustomOrderModel order) {
    }

    @Override
    public void showProgress() {
        requireView().findViewById(R.id.i_form_progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        requireView().findViewById(R.id.i_form_progress).setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message, Boolean longDuration) {
        Toast.makeText(context, message, Boolean.TRUE.equals(longDuration) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showStatus(int confirmIndex, String color, int checkId, int startValue, int endValue) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDialog(String title, String message, int cancelable) {
        showError(message);
    }

    @Override
    public void onRetry() {
    }
}
