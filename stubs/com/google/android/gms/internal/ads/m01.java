// Stand-in for the ads SDK's set type that l11 intersects (the ads SDK is not on Maven Central):
// a plain mutable set.
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class m01 extends LinkedHashSet<Object> {
    public m01(Collection<?> elements) {
        super(elements);
    }
}
