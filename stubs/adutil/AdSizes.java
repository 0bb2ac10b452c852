// Stand-in for the ads SDK's shared ad-size helper (the ads SDK is not on Maven Central).
package adutil;

import com.google.android.gms.internal.ads.yw0;

public final class AdSizes {
    public static final yw0 shared = new yw0();

    private AdSizes() {
    }
}
