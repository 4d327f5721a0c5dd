// Stand-in for Dagger's internal Provider (renamed package): a Provider under the name its callers use.
package providers;

public interface DependencyProvider extends inject.Provider {
}
