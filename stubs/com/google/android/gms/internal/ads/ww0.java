// Stand-in for the ads SDK's growable byte buffer (the ads SDK is not on Maven Central): data a
// with its first c bytes in use.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class ww0 {
    public byte[] a;
    public int c;

    public ww0(int limit, byte[] data) {
        this.a = data;
        this.c = limit;
    }

    /** Empties the buffer to limit bytes, growing it if needed. */
    public void f(int limit) {
        d(limit);
        c = limit;
    }

    /** Grows the data to at least capacity bytes, keeping its contents. */
    public void d(int capacity) {
        if (capacity > a.length) {
            a = Arrays.copyOf(a, capacity);
        }
    }

    public void h(int limit) {
        c = limit;
    }
}
