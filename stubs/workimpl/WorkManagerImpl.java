// Stand-in for WorkManager's WorkManagerImpl (renamed package): the one instance per app, holding
// the work database and the device-state trackers.
package workimpl;

import android.content.Context;

import trackers.EmptyStateBinding;
import workmodel.WorkSpecDao;

public final class WorkManagerImpl {
    private static WorkManagerImpl instance;

    public final WorkDatabase workDatabase = new WorkDatabase();
    public final EmptyStateBinding trackers;

    private WorkManagerImpl(Context context) {
        this.trackers = new EmptyStateBinding(context);
    }

    public static synchronized WorkManagerImpl getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerImpl(context.getApplicationContext());
        }
        return instance;
    }

    /** Stand-in for WorkManager's WorkDatabase: where the work specs are kept. */
    public static final class WorkDatabase {
        private final WorkSpecDao workSpecDao = new WorkSpecDao();

        public WorkSpecDao workSpecDao() {
            return workSpecDao;
        }
    }
}
