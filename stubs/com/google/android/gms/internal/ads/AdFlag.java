// Stand-in for one of the ads SDK's flags (the ads SDK is not on Maven Central):
// BACKGROUND_LOADING, "background loading allowed", off by default; get() gives its value.
package com.google.android.gms.internal.ads;

public final class AdFlag {
    public static final AdFlag BACKGROUND_LOADING = new AdFlag(Boolean.FALSE);

    public final Object value;

    public AdFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
