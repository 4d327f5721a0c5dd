package activitycompat;

import app.adapter.CurrentAffairsAdapter;

/** A task a row posts to run later; kind says which. */
public final class DelayedTask implements Runnable {
    private final Object target;
    private final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            // the current-affairs row's open button may be tapped again
            ((CurrentAffairsAdapter.ViewHolder) target).viewButton.setEnabled(true);
            return;
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
