package factories;

import providers.Provider;

/**
 * The graph node that gives the object it was made with.
 */
public final class InstanceFactory implements Provider {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
