package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.OTPSignUpActivity;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.defence.zone.R;

import app.adapter.ClickHandler;
import app.callback.OtpView;

/**
 * Sign up or in with the mobile number: the number gets an OTP, the OTP signs in its user or goes on
 * to the profile of a new one.
 */
public class OtpFragment extends BaseFragment implements OtpView {
    public MobileViews mobileBinding;
    public OtpViews otpBinding;
    public AuthenticationViewModel viewModel;

    public static final class MobileViews {
        public final View root;
        public final EditText mobileNumber;

        MobileViews(View root) {
            this.root = root;
            mobileNumber = root.findViewById(R.id.otp_fragment_mobile);
        }
    }

    public static final class OtpViews {
        public final View root;
        public final View otpView;

        OtpViews(View root) {
            this.root = root;
            otpView = root.findViewById(R.id.otp_fragment_otp);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otp, container, false);
        mobileBinding = new MobileViews(view.findViewById(R.id.otp_fragment_mobile_step));
        otpBinding = new OtpViews(view.findViewById(R.id.otp_fragment_otp_step));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        view.findViewById(R.id.otp_fragment_get).setOnClickListener(v -> {
            String phone = mobileBinding.mobileNumber.getText().toString().trim();
            if (!validation.InputValidator.isValidPhone(phone)) {
                showOtpMessage(getString(R.string.h_invalid_phone));
            } else {
                viewModel.getOTP(phone, this);
            }
        });
        view.findViewById(R.id.otp_fragment_verify).setOnClickListener(new ClickHandler(this, 13));
    }

    @Override
    public void showOtpInput() {
        mobileBinding.mobileNumber.setEnabled(false);
        otpBinding.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOtpMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSignInResult(OTPSignInResponse response) {
        viewModel.completeOtpSignIn(requireActivity(), response.getData(),
                mobileBinding.mobileNumber.getText().toString().trim(), OTPSignUpActivity.class);
    }
}
