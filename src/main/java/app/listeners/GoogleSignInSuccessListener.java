/*
 * Finishes a Google sign-in once a token task succeeds. The token goes into the activity's sign-in
 * request, and then socialSignIn is called on the authentication view model with the stored user
 * details, that same request, the activity's options and handler, and the Google account.
 */
package app.listeners;

import com.appx.core.activity.SignInActivity;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;

import auth.TokenResult;
import app.logging.Logger;

import java.util.Objects;

public final class GoogleSignInSuccessListener
  implements OnSuccessListener
{
  public final GoogleSignInHandler owner;
  public final GoogleSignInAccount account;

  public GoogleSignInSuccessListener(GoogleSignInHandler owner, GoogleSignInAccount account)
  {
    this.owner = owner;
    this.account = account;
  }

  @Override
  public final void onSuccess(Object obj)
  {
    GoogleSignInHandler owner = this.owner;
    GoogleSignInAccount account = this.account;
    // The success result must be a TokenResult; any other type throws ClassCastException here.
    TokenResult result = (TokenResult)obj;
    Objects.requireNonNull(owner);
    String token = result.token;
    // The token is stored before socialSignIn runs, because the request passed in that call is
    // this same signInRequest object.
    owner.activity.signInRequest.setToken(token);
    Logger.log("FireBaseToken received");
    SignInActivity activity = owner.activity;
    AuthenticationViewModel viewModel = activity.authenticationViewModel;
    String userName = activity.loginManager.getUserName();
    String userEmail = owner.activity.loginManager.getUserEmail();
    String userPhone = owner.activity.loginManager.getUserPhone();
    String userId = owner.activity.loginManager.getUserId();
    SignInActivity signInActivity = owner.activity;
    viewModel.socialSignIn(activity, userName, userEmail, userPhone, userId, signInActivity.signInRequest, signInActivity.signInOptions, signInActivity.signInHandler, 0, account, null);
    // This check comes after the sign-in call, so a null token is still stored and sent; only the
    // log message differs.
    if (token != null)
    {
      Logger.log("Token Generated Successfully");
    }
    else
    {
      Logger.log("User Token Null");
    }
  }
}
