// Stand-in for the ListenableFuture that WorkManager's workers return (generated package): hands on
// to Guava's ListenableFuture, a Future that runs listeners when it is done.
package concurrent;

public interface ListenableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
