// Stand-in for datatransport's WorkInitializer (renamed package): starts the runtime's pending uploads
// through its work scheduler.
package sync;

public final class SyncInitializer {
    public final RecaptchaRepository scheduler;

    public SyncInitializer(RecaptchaRepository scheduler) {
        this.scheduler = scheduler;
    }
}
