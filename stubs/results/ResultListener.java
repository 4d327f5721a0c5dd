// Stand-in for Firebase components' DeferredHandler (renamed package): told the result once it is
// available.
package results;

public interface ResultListener {
    void onResult(Object result);
}
