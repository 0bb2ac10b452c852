// Stand-in for one of the ads SDK's flags (the ads SDK is not on Maven Central): d, "background
// loading allowed", off by default; m() is its value.
package com.google.android.gms.internal.ads;

public final class lj {
    public static final lj d = new lj(Boolean.FALSE);

    public final Object value;

    public lj(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
