// Stand-in for a Dagger module factory (renamed package): get gives the module's context.
package module;

import providers.DependencyProvider;

public final class ModuleInstanceFactory implements DependencyProvider {
    private final ServiceModule module;

    public ModuleInstanceFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.context;
    }
}
