// Stand-in for Dagger's Factory (renamed package): a Provider under the name its callers use.
package di;

public interface InstanceProvider extends inject.Provider {
}
