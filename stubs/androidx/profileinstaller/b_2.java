// Stand-in for AndroidX's ProfileInstaller (generated name b_2); c_2 stands for its
// DiagnosticsCallback, told a result code and its data. installAfterDelay posts the app's step
// (app.tasks.DelayedTask, case 0) that writes the profile in the background.
package androidx.profileinstaller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tasks.DelayedTask;

public final class b_2 {
    private b_2() {
    }

    public static void installAfterDelay(Context context, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(context.getApplicationContext(), 0), delayMs);
    }

    public interface c_2 {
        void a(int code, Object data);
    }
}
