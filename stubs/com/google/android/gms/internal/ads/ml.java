// Stand-in for the ads SDK's remote service interface that ll calls (the ads SDK is not on Maven
// Central).
package com.google.android.gms.internal.ads;

public interface ml {
    void g3(dl logCallback);
}
