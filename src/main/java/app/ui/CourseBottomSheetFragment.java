package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.adapter.ClickHandler;
import app.callback.CustomOrderView;
import app.listeners.CheckoutActivity;

/**
 * Delivery check for a course bought with its book (arguments id, itemType, isBookSelected,
 * courseName, amount): a pincode the server can deliver to goes on to pay the order.
 */
public class CourseBottomSheetFragment extends BottomSheetDialogFragment implements CustomOrderView {
    public Binding binding;
    public CustomPaymentViewModel viewModel;

    /** Views of c_payment_form that the sheet uses. */
    public static final class Binding {
        public final View root;
        public final EditText pincodeInput;

        Binding(View root) {
            this.root = root;
            this.pincodeInput = root.findViewById(R.id.pincode_input);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.c_payment_form, container, false);
        binding = new Binding(view);
        viewModel = new ViewModelProvider(requireActivity()).get(CustomPaymentViewModel.class);
        view.findViewById(R.id.submit_button).setOnClickListener(new ClickHandler(this, 4));
        return view;
    }

    /** The pincode is served: pay for the course with its book. */
    @Override
    public void showCustomOrder() {
        Bundle args = requireArguments();
        CustomOrderModel order = new CustomOrderModel(args.getInt("id"), "0", args.getInt("itemType"),
                args.getString("amount"), "0", String.valueOf(args.getInt("isBookSelected")), args.getString("courseName"));
        viewModel.initiatePayment((CheckoutActivity) requireActivity(), order);
        dismiss();
    }

    @Override
    public void showCustomOrderDetail(CustomOrderModel order) {
    }

    @Override
    public void showError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showMessage(String message, Boolean longDuration) {
        Toast.makeText(requireContext(), message, Boolean.TRUE.equals(longDuration) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showStatus(int confirmIndex, String color, int checkId, int startValue, int endValue) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showDialog(String title, String message, int cancelable) {
        showError(message);
    }

    @Override
    public void onRetry() {
    }
}
