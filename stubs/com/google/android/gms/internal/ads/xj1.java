// Stand-in for the ads SDK's provider interface (the ads SDK is not on Maven Central): c() gives
// the value.
package com.google.android.gms.internal.ads;

public interface xj1 {
    Object c();
}
