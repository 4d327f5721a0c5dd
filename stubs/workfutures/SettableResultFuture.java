// Stand-in for WorkManager's SettableFuture (generated package and name): a BaseFuture that its owner
// sets from outside.
package workfutures;

public final class SettableResultFuture<V> extends BaseFuture<V> {
    @Override
    public boolean set(V result) {
        return super.set(result);
    }

    @Override
    public boolean setException(Throwable exception) {
        return super.setException(exception);
    }
}
