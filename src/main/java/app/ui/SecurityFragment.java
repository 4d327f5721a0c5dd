/*
 * Changes the signed-in user's password. onCreateView binds the layout by hand; onViewCreated
 * loads the user's details through UserDetailsCallback and hands change-button clicks to
 * ClickDispatcher action 24. updatePassword checks that a network is present, validates the new
 * password text under a feature-flag rule, shows a progress dialog and sends changeSecurity. Its
 * callback dismisses that dialog on every path and, on success, clears the SHOW_CHANGE_PASSWORD
 * preference and finishes the activity.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.Appx;
import com.appx.core.model.UpdateNameResponse;
import com.defence.zone.R;
import com.google.android.material.textfield.TextInputEditText;

import app.adapter.ClickDispatcher;
import app.adapter.ToastUtils;
import app.api.ApiClient;
import app.binding.FragmentSecurityBinding;
import app.config.FeatureFlags;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.config.AppConfig;
import app.util.AppUtils;
import app.view.ViewFinder;

import java.net.HttpURLConnection;
import java.util.regex.Pattern;

public class SecurityFragment extends BaseFragment {

    /**
     * Needs at least one uppercase letter, at least one of @#$%^&+!- and at least six characters
     * in any order. "Abcde@" matches; "abcde@" fails because it has no uppercase letter.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");
    public FragmentSecurityBinding binding;
    public FragmentActivity activity;
    /**
     * These fields are sent as they stand by the changeSecurity call in updatePassword.
     */
    public String currentPassword, newPassword, userId;
    public boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_security, null,false);
        // Bind the required views; the first one that is missing is reported by its id
        int missingId = R.id.current_password_layout;
        // Each missingId assignment comes before its lookup, so the thrown message names the first
        // view that was not found.
        RelativeLayout currentPasswordLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.current_password_layout);
        if (currentPasswordLayout != null) {
            missingId = R.id.formPassword;
            TextView formPassword = (TextView) ViewFinder.findChildViewById(view, R.id.formPassword);
            if (formPassword != null) {
                missingId = R.id.formPassword2;
                TextView formPassword2 = (TextView) ViewFinder.findChildViewById(view, R.id.formPassword2);
                if (formPassword2 != null) {
                    missingId = R.id.formPassword3;
                    TextView formPassword3 = (TextView) ViewFinder.findChildViewById(view, R.id.formPassword3);
                    if (formPassword3 != null) {
                        missingId = R.id.passIcon;
                        ImageView passIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.passIcon);
                        if (passIcon != null) {
                            missingId = R.id.passIcon2;
                            ImageView passIcon2 = (ImageView) ViewFinder.findChildViewById(view, R.id.passIcon2);
                            if (passIcon2 != null) {
                                missingId = R.id.passIcon3;
                                ImageView passIcon3 = (ImageView) ViewFinder.findChildViewById(view, R.id.passIcon3);
                                if (passIcon3 != null) {
                                    missingId = R.id.pf;
                                    TextView pf = (TextView) ViewFinder.findChildViewById(view, R.id.pf);
                                    if (pf != null) {
                                        missingId = R.id.security_change_btn;
                                        Button changeButton = (Button) ViewFinder.findChildViewById(view, R.id.security_change_btn);
                                        if (changeButton != null) {
                                            missingId = R.id.security_confirm_password;
                                            TextInputEditText confirmPasswordInput = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                    R.id.security_confirm_password);
                                            if (confirmPasswordInput != null) {
                                                missingId = R.id.security_current_password;
                                                TextInputEditText currentPasswordInput = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                        R.id.security_current_password);
                                                if (currentPasswordInput != null) {
                                                    missingId = R.id.security_new_password;
                                                    TextInputEditText newPasswordInput = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                            R.id.security_new_password);
                                                    if (newPasswordInput != null) {
                                                        // The layout's root view must be a LinearLayout; it
                                                        // becomes both the binding root and the fragment's
                                                        // view.
                                                        LinearLayout root = (LinearLayout) view;
                                                        binding = new FragmentSecurityBinding(root, currentPasswordLayout, formPassword,
                                                                formPassword2, formPassword3, passIcon, passIcon2, passIcon3, pf,
                                                                changeButton, confirmPasswordInput, currentPasswordInput, newPasswordInput);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the twelve lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity=getActivity();
        hideProgress();
        // Integer.parseInt throws NumberFormatException if the stored user id is not a plain
        // integer, before any request is queued.
        ApiClient.getInstance(Appx.context).getApi().getUserDetails(Integer.parseInt(userSession.getUserId())).enqueue(new UserDetailsCallback(this));
        // Action 24 of ClickDispatcher handles the change button, with this fragment as its
        // target.
        binding.changeButton.setOnClickListener(new ClickDispatcher(this, 24));
    }

    public final void updatePassword(){
        NetworkInfo networkInfo = ((ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // Any non-null active network info counts as connected; null shows a cancelable alert
        // whose OK button dismisses it, and nothing is sent.
        boolean isConnected = networkInfo != null;
        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(activity.getResources().getString(R.string.no_internet_connection));
            builder.setCancelable(true)
                    .setPositiveButton(activity.getResources().getString(R.string.OK), DismissClickListener.dismissDefaultListener)
                    .create()
                    .show();

            return;
        }

        // Both rules trim first. With the strict flag the pattern above must match; without it six
        // characters are enough. For example, "abcdef" passes only without the flag, and "  abc  "
        // fails both because it trims to three characters.
        boolean passwordValid = FeatureFlags.isStrictPasswordEnabled()
                ? !AppUtils.isEmpty(((TextInputEditText) binding.newPasswordInput).getText().toString().trim())
                && PASSWORD_PATTERN.matcher(((TextInputEditText) binding.newPasswordInput).getText().toString().trim()).matches()
                : !AppUtils.isEmpty(((TextInputEditText) binding.newPasswordInput).getText().toString().trim())
                && ((TextInputEditText) binding.newPasswordInput).getText().toString().trim().length() >= 6;

        if (!passwordValid) {
            // The flag that chose the rule above also chooses the message, so the toast describes
            // the rule that failed.
            if (FeatureFlags.isStrictPasswordEnabled()) {
                ToastUtils.showToast(activity, R.string.password_validation_extra, activity, 1);
            } else {
                ToastUtils.showToast(activity, R.string.password_validation, activity, 1);
            }
            return;
        }

        // Created only after both checks pass, so an early return never leaves a dialog on screen.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle(activity.getResources().getString(R.string.updating_password));
        progressDialog.setMessage(activity.getResources().getString(R.string.please_wait_));
        progressDialog.show();
        // The first argument comes from AppConfig and the second from the userId field, so both
        // must be set before this call.
        ApiClient.getInstance(getContext()).getApi()
                .changeSecurity(AppConfig.getInstance().getUserId(), userId, currentPassword, newPassword)
                .enqueue(new Callback<UpdateNameResponse>() {
                    @Override
                    public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                        // A successful response with null data dismisses the dialog and shows an error.
                        if (response.isSuccessful()) {
                            // A successful HTTP status still counts as an error when the body has
                            // no data.
                            if (response.body.getData() != null) {
                                // The flag is cleared and the message shown before finish closes
                                // the activity.
                                preferences.edit().putBoolean("SHOW_CHANGE_PASSWORD", false).apply();
                                progressDialog.dismiss();
                                Toast.makeText(activity, response.body.getMessage(), Toast.LENGTH_LONG).show();
                                activity.finish();
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(activity, activity.getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                            }
                        } else if (HttpURLConnection.HTTP_UNAUTHORIZED == response.rawResponse.code) {
                            // HTTP 401 is reported as a session timeout rather than with the error
                            // body.
                            progressDialog.dismiss();
                            ToastUtils.showToast(activity, R.string.session_timeout, activity, 0);
                        } else {
                            progressDialog.dismiss();
                            // Any other failing status shows the error string followed by the
                            // error body's toString text.
                            Toast.makeText(activity, activity.getResources().getString(R.string.error) + " " + response.errorBody.toString(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                        // Network or parse failures dismiss the dialog and show the throwable's
                        // message.
                        progressDialog.dismiss();
                        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
