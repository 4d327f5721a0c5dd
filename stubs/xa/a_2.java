// Stand-in for Google Sign-In's GoogleSignInClient (generated name a_2), a service that can't be
// reached here: signOut forgets the account of the last sign-in (GoogleSignIn) and completes at once.
package xa;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 {
    public a_2(Context context, GoogleSignInOptions options) {
    }

    /** The intent of Google's sign-in screen (it can't run here: its result is what a test gives). */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        com.google.android.gms.auth.api.signin.GoogleSignIn.signIn(null);
        return Tasks.forResult(null);
    }
}
