// Stand-in for WorkManager's WorkSpecDao (generated package): the stored work specs by id.
package workmodel;

import java.util.HashMap;
import java.util.Map;

public final class WorkSpecDao {
    private final Map<String, WorkSpec> specs = new HashMap<>();

    public synchronized void insertWorkSpec(WorkSpec spec) {
        specs.put(spec.id, spec);
    }

    /** The spec stored under the id, or null. */
    public synchronized WorkSpec getWorkSpec(String id) {
        return specs.get(id);
    }
}
