// Stand-in for Dagger's DoubleCheck (renamed package): wrap makes a provider that asks the given one
// once and gives that same instance on every later get().
package providers;

public final class ProviderWrapper implements DependencyProvider {
    private DependencyProvider delegate;
    private Object instance;

    private ProviderWrapper(DependencyProvider delegate) {
        this.delegate = delegate;
    }

    public static DependencyProvider wrap(DependencyProvider delegate) {
        return new ProviderWrapper(delegate);
    }

    @Override
    public synchronized Object get() {
        if (delegate != null) {
            instance = delegate.get();
            delegate = null;
        }
        return instance;
    }
}
