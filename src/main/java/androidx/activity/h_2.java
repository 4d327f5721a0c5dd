// The app's generated runnable class h_2 whose kind picks the posted action:
// 3 the profile installer's background write, 7 showing the fetched current-affairs pop-ups,
// 15 telling the paged course list that its loading row is gone.
package androidx.activity;

import android.content.Context;
import android.util.Log;

import app.listeners.PopUpFetchCallback;
import app.ui.AllCourseFragment;

import java.io.IOException;
import java.io.InputStream;

public final class h_2 implements Runnable {
    private final Object target;
    private final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                writeProfile((Context) target);
                return;
            case 7:
                ((PopUpFetchCallback) target).activity.showPopUps();
                return;
            case 15: {
                AllCourseFragment fragment = (AllCourseFragment) target;
                fragment.paginatedAdapter.notifyItemRemoved(fragment.paginatedAdapter.getItemCount());
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    /**
     * The profile installer copies the app's baseline profile (assets/dexopt/baseline.prof) for the
     * runtime to compile ahead; the runtime here compiles nothing ahead, so it is only looked for.
     */
    private static void writeProfile(Context context) {
        try (InputStream profile = context.getAssets().open("dexopt/baseline.prof")) {
            Log.d("ProfileInstaller", "baseline profile found; this runtime does not use it");
        } catch (IOException e) {
            Log.d("ProfileInstaller", "no baseline profile to install");
        }
    }
}
