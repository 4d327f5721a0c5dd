// Stand-in for Google Sign-In's GoogleSignInClient (generated name a_2), a service that can't be
// reached here: nobody is signed in with Google, so signOut completes at once.
package xa;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 {
    public a_2(Context context, GoogleSignInOptions options) {
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
