// Stand-in for Play Core's AppUpdateOptions (in-app updates through Play can't run here): how an update
// flow runs; defaults() is the immediate flow.
package update;

public final class UpdateOptions {
    private UpdateOptions() {
    }

    public static UpdateOptions defaults() {
        return new UpdateOptions();
    }
}
