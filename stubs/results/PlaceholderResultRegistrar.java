// Stand-in for Firebase components' empty Deferred (renamed package): stands in until the real one is
// set; it keeps nothing itself (registry.ResultRegistry queues the listeners meanwhile).
package results;

public final class PlaceholderResultRegistrar implements ResultRegistrar {
    @Override
    public void registerResultListener(ResultListener listener) {
    }
}
