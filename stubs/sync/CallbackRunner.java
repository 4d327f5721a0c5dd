// Stand-in for a library's event subscriber (renamed package): its handler deals with each published
// value and tells the publisher's listener.
package sync;

public final class CallbackRunner {
    public final Handler handler;

    public CallbackRunner(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        void handle(Object value, SyncManager.Listener listener);
    }
}
