package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.SignInActivity;
import com.defence.zone.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Tasks;

import auth.TokenResult;

/**
 * The Google sign-in of the sign-in screen: takes the account of the Google sign-in and signs in with
 * it on the server, the device's push token going along (GoogleSignInSuccessListener).
 */
public final class GoogleSignInHandler {
    public final SignInActivity activity;

    public GoogleSignInHandler(SignInActivity activity) {
        this.activity = activity;
    }

    public void signIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            Toast.makeText(activity, R.string.h_google_not_signed_in, Toast.LENGTH_SHORT).show();
            return;
        }
        Tasks.forResult(new TokenResult(activity.loginManager.getToken()))
                .addOnSuccessListener(new GoogleSignInSuccessListener(this, account))
                .addOnFailureListener(TokenFailureListener.instance);
    }
}
