package app.listeners;

import com.appx.core.activity.MainActivity;
import com.google.android.play.core.install.InstallState;

import java.util.Objects;
import timber.log.Timber;

/**
 * A {@code rd.a_2} install-state listener binding the {@code MainActivity}:
 * logs download progress and notifies the activity once the update has
 * been downloaded.
 */
public final class AppUpdateStateListener implements rd.a_2 {
    public final MainActivity activity;

    public AppUpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final Object o) {
        MainActivity mainActivity = activity;
        InstallState state = (InstallState) o;
        Objects.requireNonNull(mainActivity);
        // The two status checks are independent. Status 2 logs byte progress on every callback,
        // status 11 calls onUpdateDownloaded, and any other status is ignored.
        if (state.c() == 2) {
            Timber.d("Bytes Downloaded - %s | Total Bytes To Download - %s", state.a(), state.e());
        }
        if (state.c() == 11) {
            mainActivity.onUpdateDownloaded();
        }
    }
}
