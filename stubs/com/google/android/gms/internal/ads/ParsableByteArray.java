// Stand-in for the ads SDK's growable byte buffer (the ads SDK is not on Maven Central): data
// with its first limit bytes in use.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class ParsableByteArray {
    public byte[] data;
    public int limit;

    public ParsableByteArray(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    /** Empties the buffer to limit bytes, growing it if needed. */
    public void reset(int limit) {
        ensureCapacity(limit);
        this.limit = limit;
    }

    /** Grows the data to at least capacity bytes, keeping its contents. */
    public void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            data = Arrays.copyOf(data, capacity);
        }
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
