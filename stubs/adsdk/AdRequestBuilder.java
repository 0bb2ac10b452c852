// Stand-in for the ads SDK's ad request builder (the ads SDK is not on Maven Central): it
// collects the extras that the request will carry.
package adsdk;

import android.os.Bundle;

public final class AdRequestBuilder {
    public final Bundle extras = new Bundle();

    public AdRequestBuilder addExtrasBundle(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
