package app.callback;

import com.appx.core.model.OTPSignInResponse;

/**
 * It has its own showOtpMessage beside BaseView's showMessage, and both must be implemented.
 */
public interface OtpView extends BaseView {

    /**
     * Shows the OTP input section.
     */
    void showOtpInput();

    /**
     * Displays an informational message.
     *
     * @param message the status/info text to show
     */
    void showOtpMessage(String message);

    /**
     * Receives the sign-in result.
     *
     * @param model the sign-in response
     */
    void showSignInResult(OTPSignInResponse model);
}
