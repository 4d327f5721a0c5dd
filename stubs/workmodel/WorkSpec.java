// Stand-in for WorkManager's WorkSpec (generated package): one stored piece of work, with the
// constraints it must wait for.
package workmodel;

public final class WorkSpec {
    public final String id;
    public final boolean requiresNetwork;
    public final boolean requiresCharging;
    public final boolean requiresBatteryNotLow;

    public WorkSpec(String id, boolean requiresNetwork, boolean requiresCharging, boolean requiresBatteryNotLow) {
        this.id = id;
        this.requiresNetwork = requiresNetwork;
        this.requiresCharging = requiresCharging;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
    }
}
