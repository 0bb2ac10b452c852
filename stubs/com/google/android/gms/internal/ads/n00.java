// Stand-in for the ads SDK's holder of two maps that o00 builds (the ads SDK is not on Maven
// Central).
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class n00 {
    public final Map first;
    public final Map second;

    public n00(Map first, Map second) {
        this.first = first;
        this.second = second;
    }
}
