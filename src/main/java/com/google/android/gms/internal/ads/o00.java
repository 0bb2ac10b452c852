/*
 * Each call to c() reads a fresh map from each of its two providers and wraps both maps in a new
 * n00.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class o00 implements xj1 {
    public final fk1 a;
    public final fk1 b;

    public o00(bk1 first, zj1 second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final Object c() {
        Map firstMap = ((zj1) this.a).c();
        Map secondMap = ((zj1) this.b).c();
        return new n00(firstMap, secondMap);
    }
}
