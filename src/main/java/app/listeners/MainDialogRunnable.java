package app.listeners;

import com.appx.core.activity.MainActivity;

import java.util.Objects;

/**
 * A {@link Runnable} binding the target ({@code MainActivity}) and an
 * integer mode describing which action to perform.
 */
public final class MainDialogRunnable implements Runnable {
    public final MainActivity activity;
    /**
     * Mode 0 only requires a non-null activity and does nothing else. Other modes show
     * updatePrompt, which must be set by then.
     */
    public final int mode;

    public MainDialogRunnable(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                MainActivity mainActivity = activity;
                
                Objects.requireNonNull(mainActivity);
                return;
            }
            default: {
                MainActivity mainActivity = activity;
                mainActivity.updatePrompt.show();
                return;
            }
        }
    }
}
