package inject;

import factories.InstanceFactory;
import providers.Provider;
import suppliers.ValueSupplier;

/**
 * The app's graph node for the Context that the context module given to
 * EventDelegate.newComponentBuilder holds (the update graph's base).
 */
public final class ContextProvider implements Provider {
    public final InstanceFactory module;

    public ContextProvider(InstanceFactory module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return ((ValueSupplier) module.get()).get();
    }
}
