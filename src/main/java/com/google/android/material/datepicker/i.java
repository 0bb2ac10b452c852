package com.google.android.material.datepicker;

import factories.InstanceFactory;
import providers.Provider;
import suppliers.ValueSupplier;

/**
 * The app's graph node under this merged name: the Context that the context module given to
 * EventDelegate.newComponentBuilder holds (the update graph's base).
 */
public final class i implements Provider {
    public final InstanceFactory module;

    public i(InstanceFactory module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return ((ValueSupplier) module.get()).get();
    }
}
