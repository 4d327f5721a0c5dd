// Stand-in for WorkManager's WorkConstraintsTracker (renamed package): checks tracked work specs
// against the device state and tells its callback which of them can't run now.
package constraints;

import java.util.ArrayList;
import java.util.List;

import trackers.EmptyStateBinding;
import workmodel.WorkSpec;

public final class ConstraintsTracker {
    private final EmptyStateBinding trackers;
    private final Callback callback;
    private final List<WorkSpec> specs = new ArrayList<>();

    public ConstraintsTracker(EmptyStateBinding trackers, Callback callback) {
        this.trackers = trackers;
        this.callback = callback;
    }

    /** Tracks these specs instead of the earlier ones; the callback hears of those whose constraints are unmet. */
    public void replace(Iterable<WorkSpec> workSpecs) {
        List<String> unmet = new ArrayList<>();
        synchronized (this) {
            specs.clear();
            for (WorkSpec spec : workSpecs) {
                specs.add(spec);
                if (!isMet(spec)) unmet.add(spec.id);
            }
        }
        if (!unmet.isEmpty() && callback != null) {
            callback.onAllConstraintsNotMet(unmet);
        }
    }

    /** False when a tracked spec with this id waits for a state the device is not in. */
    public synchronized boolean areAllConstraintsMet(String workSpecId) {
        for (WorkSpec spec : specs) {
            if (spec.id.equals(workSpecId) && !isMet(spec)) return false;
        }
        return true;
    }

    private boolean isMet(WorkSpec spec) {
        return (!spec.requiresNetwork || trackers.isNetworkConnected())
                && (!spec.requiresCharging || trackers.isCharging())
                && (!spec.requiresBatteryNotLow || trackers.isBatteryNotLow());
    }

    /** Told the ids of tracked work whose constraints are not met. */
    public interface Callback {
        void onAllConstraintsNotMet(List<String> workSpecIds);
    }
}
