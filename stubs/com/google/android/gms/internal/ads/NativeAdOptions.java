// Stand-in for the ads SDK's native ad options (the ads SDK is not on Maven Central): the values
// the app's native request passes, kept as given.
package com.google.android.gms.internal.ads;

public final class NativeAdOptions {
    public final Object[] values;

    public NativeAdOptions(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h, int i, boolean j, int k) {
        values = new Object[] {a, b, c, d, e, f, g, h, i, j, k};
    }
}
