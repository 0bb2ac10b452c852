// Stand-in for one of Firebase measurement's feature flags (measurement is not on Maven Central):
// a() gives its value, which is its default, as nothing here overrides it.
package com.google.android.gms.internal.measurement;

public final class Flag<V> {
    private final V value;

    public Flag(V defaultValue) {
        this.value = defaultValue;
    }

    public V a() {
        return value;
    }
}
