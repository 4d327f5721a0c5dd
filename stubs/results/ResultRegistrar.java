// Stand-in for Firebase components' Deferred (renamed package): a listener registered here is told
// the result once it is available.
package results;

public interface ResultRegistrar {
    void registerResultListener(ResultListener listener);
}
