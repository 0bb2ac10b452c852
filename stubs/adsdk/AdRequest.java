// Stand-in for the ads SDK's ad request (the ads SDK is not on Maven Central): data holds the
// extras its builder was given.
package adsdk;

import android.os.Bundle;

public final class AdRequest {
    public final Bundle data;

    public AdRequest(AdRequestBuilder builder) {
        data = new Bundle(builder.extras);
    }
}
