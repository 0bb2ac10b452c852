// Stand-in for the ads SDK's map-of-providers provider (the ads SDK is not on Maven Central): each
// c() gives a new read-only copy of the key-to-provider map itself.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class bk1 extends zj1 {
    public bk1(Map<Object, xj1> providers) {
        super(providers);
    }

    @Override
    public Map c() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(providers));
    }
}
