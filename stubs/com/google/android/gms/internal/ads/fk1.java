// Stand-in for the ads SDK's provider type that o00 keeps its inputs as (the ads SDK is not on
// Maven Central).
package com.google.android.gms.internal.ads;

public interface fk1 extends xj1 {
}
