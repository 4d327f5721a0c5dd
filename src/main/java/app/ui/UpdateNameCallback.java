/*
 * Handles the reply to a name-update request for ProfileFragment and dismisses the given progress
 * dialog on failure and after every reply branch.
 */
package app.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.adapter.ToastUtils;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import com.appx.core.model.UpdateNameResponse;
import com.defence.zone.R;

public final class UpdateNameCallback implements Callback<UpdateNameResponse> {

    public final ProgressDialog dialog;
    public final ProfileFragment profile;

    /**
     * A transport failure closes the dialog and toasts the throwable's message.
     */
    public void onFailure(Call<UpdateNameResponse> call, Throwable th2) {
        dialog.dismiss();
        Toast.makeText(profile.getActivity(), th2.getMessage(), Toast.LENGTH_SHORT)
                .show();
    }

    public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
        if (response.isSuccessful()) {
            if (response.body.getData() != null) {
                // On success, the session name is taken from the text currently in the profile's
                // name field, not from the reply. The reply supplies only the toast message, and a
                // null data body changes nothing.
                profile.userSession.setName(profile.binding.generalName.getText().toString());
                Toast.makeText(profile.getActivity(), response.body.getMessage(), Toast.LENGTH_LONG)
                        .show();
            }
        } else if (401 == response.rawResponse.code) {
            // This branch needs profile.activity, which is set in ProfileFragment.onViewCreated.
            ToastUtils.showToast(
                    profile.activity,
                    R.string.session_timeout,
                    profile.activity,
                    0
            );
            profile.showProgress();
        } else {
            Toast.makeText(profile.getActivity(), "error " + response.errorBody.toString(), Toast.LENGTH_SHORT)
                    .show();

        }
        // Reached after every reply branch, so the dialog closes whatever the status.
        dialog.dismiss();
    }

    public UpdateNameCallback(ProfileFragment profile, ProgressDialog dialog) {
        this.profile = profile;
        this.dialog = dialog;
    }
}
